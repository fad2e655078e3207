/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.util.ArrayList;
import java.util.List;

/** A group of radio buttons, each with its caption and value; one is selected. */
public class ShapeGroupbox extends ShapeControl {
    final List<String> captions = new ArrayList<>();
    final List<Double> values = new ArrayList<>();
    private double value;
    private boolean horizontal;

    public void addRadioButton(String caption, double value) {
        captions.add(caption);
        values.add(value);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /** Selects the button with this value. */
    public void setValue(double value) {
        this.value = value;
    }

    /** The value of the selected button. */
    public int getIntValue() {
        return (int) value;
    }

    /** The index of the selected button, -1 when no button has the value. */
    public int getSelectedIndex() {
        return values.indexOf(value);
    }
}
