/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.VariableRef;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A variable of the active object: a dot in the fill colour and the name with the current value,
 * read through the VariableRef that the object registered under that name.
 */
public class ShapeVar extends ShapeStructure {
    private static final int MAX_VALUE_LENGTH = 60;
    private boolean stateVariable;

    public ShapeVar() {
        lineColor = Color.darkGray;
    }

    public void setStateVariable(boolean stateVariable) {
        this.stateVariable = stateVariable;
    }

    public boolean isStateVariable() {
        return stateVariable;
    }

    /**
     * The name, then " = " and the current value when the object has the variable (a number to
     * five significant digits).
     */
    public String getLabel() {
        ActiveObject o = activeObject();
        VariableRef ref = o == null ? null : o.getVariable(name);
        if (ref == null) {
            return name;
        }
        return name + " = " + shorten(String.valueOf(ref));
    }

    /** A number to five significant digits, a long text cut. */
    private static String shorten(String value) {
        String number = ShapeText.fiveDigits(value);
        if (number != null) {
            return number;
        }
        return value.length() > MAX_VALUE_LENGTH ? value.substring(0, MAX_VALUE_LENGTH) + "..." : value;
    }

    /** The dot or the label covers the point, given in the coordinates of the group holding it. */
    boolean covers(Point2D p, FontMetrics m) {
        return p.distance(x, y) <= 5
                || new Rectangle2D.Double(x + nameDx, y + nameDy, m.stringWidth(getLabel()), m.getHeight()).contains(p);
    }

    void draw(Graphics2D g) {
        Ellipse2D dot = new Ellipse2D.Double(x - 5, y - 5, 10, 10);
        fill(g, dot);
        stroke(g, dot);
        drawLabel(g, getLabel());
    }
}
