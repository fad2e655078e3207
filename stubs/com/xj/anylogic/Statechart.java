/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import com.xj.statechart.StatechartBase;

import java.util.ArrayList;
import java.util.List;

/** Runs a statechart in model time: states, branches, timeouts and signals. */
public abstract class Statechart extends StatechartBase {

    ActiveObject owner;
    private Node[] nodes;
    private boolean[] active;
    /** The pending timeout or the awaited signal of each armed transition. */
    private Engine.Event[] timeouts;
    private String[] signals;

    /** Enters from the top initial pointer; called by the engine at the start of the thread. */
    void start() {
        nodes = getNodes();
        active = new boolean[nodes.length];
        timeouts = new Engine.Event[nodes.length];
        signals = new String[nodes.length];
        for (int n = 0; n < nodes.length; n++) {
            if (nodes[n].kind == INITIAL_POINTER && nodes[n].parent == -1) {
                enter(nodes[n].to, -1);
            }
        }
    }

    /** Sends a signal; it takes effect at the current model time, after the calling code. */
    public void fireEvent(String signal) {
        Engine.engine.schedule(owner, 0, () -> receive(signal));
    }

    public boolean isStateActive(short state) {
        return active != null && active[state];
    }

    /** The innermost active state, or -1 before the start. */
    public short getCurrentState() {
        short current = -1;
        for (short n = 0; active != null && n < nodes.length; n++) {
            if (active[n] && (current == -1 || isInside(n, current))) {
                current = n;
            }
        }
        return current;
    }

    public String getNodeName(int node) {
        return getNodes()[node].name;
    }

    private boolean isInside(int node, int state) {
        for (int p = nodes[node].parent; p != -1; p = nodes[p].parent) {
            if (p == state) {
                return true;
            }
        }
        return false;
    }

    private void receive(String signal) {
        if (active == null) {
            return;
        }
        // The innermost state that awaits the signal takes it.
        for (int state = getCurrentState(); state != -1; state = nodes[state].parent) {
            for (int t = 0; t < nodes.length; t++) {
                if (signal.equals(signals[t]) && nodes[t].from == state) {
                    fire(t);
                    return;
                }
            }
        }
    }

    /** Takes transition t: exits up to its parent, runs its action and enters its target. */
    private void fire(int t) {
        Node tr = nodes[t];
        if (tr.parent == tr.from && tr.from == tr.to) {
            // internal: the state is kept, and the trigger is asked again
            disarm(t);
            calculate(t, ACTION);
            arm(t);
            return;
        }
        int leave = tr.from;
        while (nodes[leave].parent != tr.parent) {
            leave = nodes[leave].parent;
        }
        exit(leave);
        calculate(t, ACTION);
        enter(tr.to, tr.parent);
    }

    /** Enters node n (a state or a branch) and the states between scope and n. */
    private void enter(int n, int scope) {
        List<Integer> chain = new ArrayList<>();
        for (int s = n; s != scope && s != -1; s = nodes[s].parent) {
            chain.add(0, s);
        }
        for (int s : chain) {
            if (nodes[s].kind == STATE && !active[s]) {
                active[s] = true;
                calculate(s, ACTION);
                for (int t = 0; t < nodes.length; t++) {
                    if (nodes[t].kind == TRANSITION && nodes[t].from == s) {
                        arm(t);
                    }
                }
            }
        }
        if (nodes[n].kind == BRANCH) {
            int exit = -1;
            for (int t = 0; t < nodes.length; t++) {
                if (nodes[t].from == n && nodes[t].kind == TRANSITION) {
                    guard = true;
                    calculate(t, GUARD);
                    if (guard) {
                        exit = t;
                        break;
                    }
                } else if (nodes[t].from == n && nodes[t].kind == DEFAULT_EXIT && exit == -1) {
                    exit = t;
                }
            }
            if (exit != -1) {
                calculate(exit, ACTION);
                enter(nodes[exit].to, nodes[exit].parent);
            }
            return;
        }
        for (int p = 0; p < nodes.length; p++) {
            if (nodes[p].kind == INITIAL_POINTER && nodes[p].parent == n) {
                enter(nodes[p].to, n);
            }
        }
    }

    /** Exits state s with its active states inside, cancelling their transitions. */
    private void exit(int s) {
        for (int n = 0; n < nodes.length; n++) {
            if (active[n] && nodes[n].parent == s) {
                exit(n);
            }
        }
        for (int t = 0; t < nodes.length; t++) {
            if (nodes[t].from == s) {
                disarm(t);
            }
        }
        active[s] = false;
    }

    /** Asks the trigger of transition t and waits for it. */
    private void arm(int t) {
        triggerDelay = Double.NaN;
        triggerSignal = null;
        calculate(t, TRIGGER);
        signals[t] = triggerSignal;
        if (triggerSignal == null) {
            timeouts[t] = Engine.engine.schedule(owner, triggerDelay, () -> {
                timeouts[t] = null;
                fire(t);
            });
        }
    }

    private void disarm(int t) {
        if (timeouts[t] != null) {
            timeouts[t].cancelled = true;
            timeouts[t] = null;
        }
        signals[t] = null;
    }
}
