/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A shape of a presentation: it keeps what the code sets and draws it with Java 2D. Its position is
 * in the coordinates of the group holding it; a null fill or line colour is not drawn.
 */
public abstract class Shape {
    Group group;
    String shapeName;
    double x, y, width, height;
    boolean visible = true;
    Color fillColor, lineColor = Color.black;
    double lineWidth = 1;

    public void setShapeName(String name) {
        shapeName = name;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setPos(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** The size of a box-like shape (rectangle, group, control, frame, comment). */
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineWidth(double width) {
        lineWidth = width;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    /** Draws the shape; g is in the coordinates of the group holding it. */
    abstract void draw(Graphics2D g);

    void fill(Graphics2D g, java.awt.Shape outline) {
        if (fillColor != null) {
            g.setColor(fillColor);
            g.fill(outline);
        }
    }

    void stroke(Graphics2D g, java.awt.Shape outline) {
        if (lineColor != null) {
            g.setColor(lineColor);
            g.setStroke(new BasicStroke((float) lineWidth));
            g.draw(outline);
        }
    }

    /** Visible, and so is every group holding it. */
    boolean shown() {
        return visible && (group == null || group.shown());
    }

    /** Maps the coordinates of the group holding this shape to those of the top group. */
    AffineTransform parentTransform() {
        if (group == null) {
            return new AffineTransform();
        }
        AffineTransform t = group.parentTransform();
        t.concatenate(group.transform());
        return t;
    }

    /** The active object of the nearest group holding this shape that has one. */
    ActiveObject activeObject() {
        for (Group g = group; g != null; g = g.group) {
            if (g.getActiveObject() != null) {
                return g.getActiveObject();
            }
        }
        return null;
    }
}
