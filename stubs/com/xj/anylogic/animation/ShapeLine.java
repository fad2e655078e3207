/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A line between two points. The points are given in the coordinates of the group holding it (the
 * model gives the position as the first point); moving the line (setPos, setX, setY) moves both
 * points with it.
 */
public class ShapeLine extends Shape {
    /** The points relative to the position. */
    private double dx1, dy1, dx2, dy2;

    /** The line colour. */
    public void setColor(java.awt.Color color) {
        setLineColor(color);
    }

    public void setPoint1(double x, double y) {
        setPoint1X(x);
        setPoint1Y(y);
    }

    public void setPoint2(double x, double y) {
        setPoint2X(x);
        setPoint2Y(y);
    }

    public void setPoint1X(double x) {
        dx1 = x - this.x;
    }

    public void setPoint1Y(double y) {
        dy1 = y - this.y;
    }

    public void setPoint2X(double x) {
        dx2 = x - this.x;
    }

    public void setPoint2Y(double y) {
        dy2 = y - this.y;
    }

    public double getPoint1X() {
        return x + dx1;
    }

    public double getPoint1Y() {
        return y + dy1;
    }

    public double getPoint2X() {
        return x + dx2;
    }

    public double getPoint2Y() {
        return y + dy2;
    }

    void draw(Graphics2D g) {
        stroke(g, new Line2D.Double(x + dx1, y + dy1, x + dx2, y + dy2));
    }
}
