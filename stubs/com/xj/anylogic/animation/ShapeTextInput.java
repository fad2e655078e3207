/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

/**
 * A text field. Its mode says what it takes: 0 (the default) any text, 2 an integer, 5 a number;
 * the window refuses a text that the mode does not take, and the field keeps its value.
 */
public class ShapeTextInput extends ShapeControl {
    private String text = "";
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** Shows the value as String.valueOf gives it. */
    public void setValue(Object value) {
        text = String.valueOf(value);
    }

    public String getValue() {
        return text;
    }

    public double getDoubleValue() {
        return Double.parseDouble(text.trim());
    }

    public int getIntValue() {
        return (int) getDoubleValue();
    }

    /** Whether the mode takes the text. */
    boolean accepts(String text) {
        try {
            if (mode == 2) {
                Integer.parseInt(text.trim());
            } else if (mode != 0) {
                Double.parseDouble(text.trim());
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
