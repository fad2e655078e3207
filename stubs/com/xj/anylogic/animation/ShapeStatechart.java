/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.Statechart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A statechart of the active object: a state box and its name with the current state, found through
 * the statechart that the object started under that name.
 */
public class ShapeStatechart extends ShapeStructure {

    /** The name, then ": " and the current state once the statechart has one. */
    public String getLabel() {
        ActiveObject o = activeObject();
        Statechart sc = o == null ? null : o.getStatechart(name);
        if (sc == null || sc.getCurrentState() < 0) {
            return name;
        }
        return name + ": " + sc.getNodeName(sc.getCurrentState());
    }

    void draw(Graphics2D g) {
        RoundRectangle2D box = new RoundRectangle2D.Double(x - 8, y - 5, 16, 10, 6, 6);
        g.setColor(new Color(0xffffcc));
        g.fill(box);
        g.setColor(Color.darkGray);
        g.setStroke(new BasicStroke(1));
        g.draw(box);
        drawLabel(g, getLabel());
    }
}
