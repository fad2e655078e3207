/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A comment box: its fill colour with the text inside, from the top-left corner. */
public class ShapeComment extends Shape {
    private String text = "";
    private Color fontColor = Color.black;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setFontColor(Color color) {
        fontColor = color;
    }

    public Color getFontColor() {
        return fontColor;
    }

    void draw(Graphics2D g) {
        fill(g, new Rectangle2D.Double(x, y, width, height));
        ShapeText.drawText(g, text, ShapeStructure.LABEL_FONT, fontColor, x + 5, y + 5);
    }
}
