/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import java.util.Vector;

/** A collection of embedded objects registered under one name. */
public class ReplicatedObject extends Vector<Object> {
}
