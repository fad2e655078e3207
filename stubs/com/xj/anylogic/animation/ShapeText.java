/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.math.BigDecimal;
import java.math.MathContext;

/** A text, one or more lines (split at '\n'), its top-left corner at the position. */
public class ShapeText extends Shape {
    private String text = "";
    private Font font = new Font("Dialog", Font.PLAIN, 11);
    private Color fontColor = Color.black;

    /**
     * Shows a number with at most five significant digits, as a variable of the structure view
     * shows it, and other values as String.valueOf gives them.
     */
    public void setText(Object value) {
        String number = value instanceof Number ? fiveDigits(String.valueOf(value)) : null;
        text = number != null ? number : String.valueOf(value);
    }

    /** The text rounded to five significant digits if it is a finite number, else null. */
    static String fiveDigits(String value) {
        try {
            double d = Double.parseDouble(value);
            if (Double.isFinite(d)) {
                return new BigDecimal(d).round(new MathContext(5)).stripTrailingZeros().toPlainString();
            }
        } catch (NumberFormatException e) {
            // not a number
        }
        return null;
    }

    public String getText() {
        return text;
    }

    public void setFont(String name, int size, int style) {
        font = new Font(name, style, size);
    }

    public Font getFont() {
        return font;
    }

    public void setFontColor(Color color) {
        fontColor = color;
    }

    public Color getFontColor() {
        return fontColor;
    }

    void draw(Graphics2D g) {
        drawText(g, text, font, fontColor, x, y);
    }

    /** Draws the lines of text with their top-left corner at (x, y). */
    static void drawText(Graphics2D g, String text, Font font, Color color, double x, double y) {
        if (color == null) {
            return;
        }
        g.setFont(font);
        g.setColor(color);
        FontMetrics m = g.getFontMetrics();
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], (float) x, (float) (y + m.getAscent() + i * m.getHeight()));
        }
    }
}
