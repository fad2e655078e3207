/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** A numeric (or boolean, as 0/1) variable. */
public abstract class VariableRefDouble extends VariableRef {

    public abstract void setDoubleValue(double value);

    public abstract double getDoubleValue();

    public String toString() {
        return String.valueOf(getDoubleValue());
    }
}
