/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/** An experiment: sets up the engine and runs a model root. */
public class SimulationExperiment {

    private String[] args;

    /** Runs the experiment: runExperiment() configures the engine and calls runModel. */
    public void run(String[] args) {
        this.args = args;
        runExperiment();
    }

    public void runExperiment() {
    }

    /** Hands the root its parameters, then starts it as the engine's root. */
    public void runModel(ActiveObject model) {
        setParameters(model);
        Engine.setRoot(model);
        Engine.start(args);
    }

    public void setParameters(ActiveObject root) {
    }
}
