/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** A variable holding an object (array, list, colour, ...). */
public abstract class VariableRefObject extends VariableRef {

    public abstract void set(Object value);

    public abstract Object get();

    public String toString() {
        Object v = get();
        return v != null && v.getClass().isArray() ? v.getClass().getComponentType().getSimpleName() + "["
                + java.lang.reflect.Array.getLength(v) + "]" : String.valueOf(v);
    }
}
