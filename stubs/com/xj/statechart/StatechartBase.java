/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.statechart;

/**
 * A statechart's structure and the answers of its calculate(node, question): 1 asks a guard, 2 a
 * trigger, 4 runs a transition's action or a state's entry action.
 */
public abstract class StatechartBase {

    public static final int INITIAL_POINTER = 0, DEFAULT_EXIT = 1, TRANSITION = 2, STATE = 3, BRANCH = 5;
    public static final int GUARD = 1, TRIGGER = 2, ACTION = 4;

    /**
     * One node; its index in getNodes() is its number. parent -1 is the top; from and to are node
     * numbers of a pointer, default exit or transition.
     */
    public static class Node {
        public final int id, kind, parent, from, to;
        public final String name;

        public Node(int id, int kind, String name, int parent) {
            this(id, kind, name, parent, -1, -1);
        }

        public Node(int id, int kind, String name, int parent, int from, int to) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.parent = parent;
            this.from = from;
            this.to = to;
        }
    }

    protected boolean guard;
    protected double triggerDelay;
    protected String triggerSignal;

    protected abstract Node[] getNodes();

    protected abstract void calculate(int fromId, int eventId);

    protected void nodeGuard(boolean value) {
        guard = value;
    }

    /** The transition fires this long after its state was entered. */
    protected void nodeTriggerDelay(double delay) {
        triggerDelay = delay;
    }

    /** The transition fires when this signal is received. */
    protected void nodeTriggerSignalEvent(String signal) {
        triggerSignal = signal;
    }
}
