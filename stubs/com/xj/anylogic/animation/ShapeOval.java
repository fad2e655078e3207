/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/** An oval centred at its position. */
public class ShapeOval extends Shape {
    private double radiusX, radiusY;

    public void setRadius(double radiusX, double radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public double getRadiusX() {
        return radiusX;
    }

    public double getRadiusY() {
        return radiusY;
    }

    void draw(Graphics2D g) {
        Ellipse2D e = new Ellipse2D.Double(x - radiusX, y - radiusY, 2 * radiusX, 2 * radiusY);
        fill(g, e);
        stroke(g, e);
    }
}
