/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** A timer of an active object: restart(dt) calls action() dt model time units later. */
public class StaticTimer {

    private final ActiveObject owner;
    private String name;
    private Engine.Event pending;

    public StaticTimer(ActiveObject owner) {
        this.owner = owner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Cancels a pending expiry and schedules a new one dt from now. */
    public void restart(double dt) {
        if (pending != null) {
            pending.cancelled = true;
        }
        pending = Engine.engine.schedule(owner, dt, this::action);
    }

    public void action() {
    }
}
