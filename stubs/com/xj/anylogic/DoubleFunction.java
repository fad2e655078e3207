/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** An expression of an equation; the engine evaluates value() whenever it needs the result. */
public abstract class DoubleFunction {

    public abstract double value();
}
