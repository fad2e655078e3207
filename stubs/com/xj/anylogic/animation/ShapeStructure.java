/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/** A shape of a structure view: an element of the active object, shown with its name. */
public abstract class ShapeStructure extends Shape {
    static final Font LABEL_FONT = new Font("Dialog", Font.PLAIN, 11);
    String name = "";
    int nameDx, nameDy;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Where the name is shown (its top-left corner), relative to the position. */
    public void setNameOffset(int dx, int dy) {
        nameDx = dx;
        nameDy = dy;
    }

    void drawLabel(Graphics2D g, String label) {
        ShapeText.drawText(g, label, LABEL_FONT, Color.black, x + nameDx, y + nameDy);
    }
}
