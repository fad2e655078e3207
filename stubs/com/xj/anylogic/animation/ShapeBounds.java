/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** The frame of an active object's structure, with its name. */
public class ShapeBounds extends ShapeStructure {

    public ShapeBounds() {
        lineColor = Color.gray;
    }

    void draw(Graphics2D g) {
        stroke(g, new Rectangle2D.Double(x, y, width, height));
        drawLabel(g, name);
    }
}
