/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Font;
import java.awt.Graphics2D;

/**
 * A control of a presentation. The window shows it as a Swing component at its position and calls
 * action() after taking the new value from the user; the model's subclasses override action().
 */
public abstract class ShapeControl extends Shape {
    private boolean enabled = true;
    private Font font = new Font("Dialog", Font.PLAIN, 12);

    /** Called when the control is used, after it has taken the new value; does nothing here. */
    public void action() {
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFont(String name, int style, int size) {
        font = new Font(name, style, size);
    }

    public Font getFont() {
        return font;
    }

    /** Drawn by its Swing component in the window. */
    void draw(Graphics2D g) {
    }
}
