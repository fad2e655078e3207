/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/** A timer of the active object: a small clock face and its name. */
public class ShapeTimer extends ShapeStructure {

    void draw(Graphics2D g) {
        g.setColor(Color.darkGray);
        g.setStroke(new BasicStroke(1));
        g.draw(new Ellipse2D.Double(x - 6, y - 6, 12, 12));
        g.draw(new Line2D.Double(x, y, x, y - 4));
        g.draw(new Line2D.Double(x, y, x + 3, y));
        drawLabel(g, name);
    }
}
