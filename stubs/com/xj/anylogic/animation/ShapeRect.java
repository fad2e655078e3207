/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** A rectangle from its position (top-left corner), turned by its rotation around that corner. */
public class ShapeRect extends Shape {
    private double rotation;

    /** The rotation in radians, clockwise on the screen. */
    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public double getRotation() {
        return rotation;
    }

    void draw(Graphics2D g) {
        AffineTransform saved = g.getTransform();
        g.translate(x, y);
        g.rotate(rotation);
        Rectangle2D r = new Rectangle2D.Double(0, 0, width, height);
        fill(g, r);
        stroke(g, r);
        g.setTransform(saved);
    }
}
