/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** Gives the engine access to one variable of an active object, under the name it is set up with. */
public abstract class VariableRef {

    /** Registers this variable with its owner under the name; the structure view finds it there. */
    public void setup(ActiveObject owner, String name, boolean stateVariable) {
        owner.variables.put(name, this);
    }
}
