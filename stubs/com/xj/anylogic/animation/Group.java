/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of shapes (a presentation, a pivot, an icon, a structure view). Its children are placed
 * relative to its position and drawn at its scale, in the order they were added. The top group's
 * origin and size give the visible area. setup(), init() and update() are overridden by the model,
 * which calls them on super; here they do nothing.
 */
public class Group extends Shape {
    final List<Shape> children = new ArrayList<>();
    private ActiveObject activeObject;
    private double xformScale = 1, xformDx, xformDy;
    double originX, originY, scale = 1;
    private boolean flippedY;

    public void setup() {
    }

    public void init() {
    }

    public void update() {
    }

    public void add(Shape shape) {
        children.add(shape);
        shape.group = this;
    }

    public void remove(Shape shape) {
        if (children.remove(shape)) {
            shape.group = null;
        }
    }

    /** The number of shapes in the group. */
    public int size() {
        return children.size();
    }

    public Shape get(int index) {
        return children.get(index);
    }

    public void setActiveObject(ActiveObject object) {
        activeObject = object;
    }

    public ActiveObject getActiveObject() {
        return activeObject;
    }

    /** Model to drawing coordinates: scale * v + dx for x, scale * v + dy for y. */
    public void setModelXform(double scale, double dx, double dy) {
        xformScale = scale;
        xformDx = dx;
        xformDy = dy;
    }

    public double m2a_x(double x) {
        return xformScale * x + xformDx;
    }

    public double m2a_y(double y) {
        return xformScale * y + xformDy;
    }

    public double m2a_s(double s) {
        return xformScale * s;
    }

    /** The top-left corner of the visible area, in the group's coordinates. */
    public void setOrigin(double x, double y) {
        originX = x;
        originY = y;
    }

    public double getOriginX() {
        return originX;
    }

    public double getOriginY() {
        return originY;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getScale() {
        return scale;
    }

    public void setFlippedY(boolean flippedY) {
        this.flippedY = flippedY;
    }

    public boolean isFlippedY() {
        return flippedY;
    }

    /** Called with the pressed point in the group's coordinates; does nothing here. */
    protected void onMousePressed(Point point) {
    }

    /** The group's own placing: its position, then its scale. */
    AffineTransform transform() {
        AffineTransform t = AffineTransform.getTranslateInstance(x, y);
        t.scale(scale, scale);
        return t;
    }

    void draw(Graphics2D g) {
        AffineTransform saved = g.getTransform();
        g.transform(transform());
        for (Shape s : children) {
            if (s.visible) {
                s.draw(g);
            }
        }
        g.setTransform(saved);
    }
}
