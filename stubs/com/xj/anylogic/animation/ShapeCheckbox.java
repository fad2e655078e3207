/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

/** A check box. */
public class ShapeCheckbox extends ShapeControl {
    private boolean value;

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean getBooleanValue() {
        return value;
    }
}
