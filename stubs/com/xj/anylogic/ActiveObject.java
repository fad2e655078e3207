/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import com.xj.anylogic.animation.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of the model. run() is its create(), its equations, the start of the embedded objects
 * registered without starting, then startup(). The helpers it calls unqualified come from Func.
 */
public class ActiveObject extends Func {

    private ActiveObject owner;
    private final Map<String, List<ActiveObject>> embedded = new LinkedHashMap<>();
    final Map<String, VariableRef> variables = new HashMap<>();
    private final Map<String, Statechart> statecharts = new HashMap<>();
    private int index;
    private boolean started;
    boolean disposed;

    final List<VariableRefDouble> formulaRefs = new ArrayList<>(), stockRefs = new ArrayList<>();
    final List<DoubleFunction> formulas = new ArrayList<>(), derivatives = new ArrayList<>();

    public void onEngineCreate() {
    }

    public void create() {
    }

    protected void getEquations() {
    }

    protected void startup() {
    }

    public void destroy() {
    }

    public void onChangeParam(String name) {
    }

    public void setModified() {
    }

    public Group createAnimation() {
        return null;
    }

    public Group createIcon() {
        return null;
    }

    public Group createStructure() {
        return null;
    }

    public void run() {
        run(null);
    }

    /** Runs the object; beforeStartup (the root's presentation) runs just before startup(). */
    void run(Runnable beforeStartup) {
        started = true;
        create();
        getEquations();
        if (!stockRefs.isEmpty() || !formulaRefs.isEmpty()) {
            Engine.engine.equationObjects.add(this);
            Engine.engine.evaluateFormulas(this);
        }
        for (List<ActiveObject> objects : embedded.values()) {
            for (ActiveObject o : new ArrayList<>(objects)) {
                if (!o.started) {
                    o.run();
                }
            }
        }
        if (beforeStartup != null) {
            beforeStartup.run();
        }
        startup();
    }

    /** Makes this object the owner of obj, embedded under the name. */
    public void register(ActiveObject obj, String name) {
        obj.owner = this;
        obj.disposed = false;
        embedded.computeIfAbsent(name, k -> new ArrayList<>()).add(obj);
    }

    /** Drops obj: its events and equations end. */
    public void unregister(ActiveObject obj) {
        if (obj == null) {
            return;
        }
        for (List<ActiveObject> objects : embedded.values()) {
            objects.remove(obj);
        }
        obj.disposed = true;
        Engine.engine.equationObjects.remove(obj);
    }

    public ActiveObject getOwner() {
        return owner;
    }

    /** The objects embedded under the name, in the order of registration. */
    public List<ActiveObject> getEmbeddedObjects(String name) {
        return embedded.getOrDefault(name, new ArrayList<>());
    }

    public VariableRef getVariable(String name) {
        return variables.get(name);
    }

    public Statechart getStatechart(String name) {
        return statecharts.get(name);
    }

    public void setReplication(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** Starts the statechart at the current model time, after the calling code. */
    public void startThread(Statechart statechart, String name) {
        statecharts.put(name, statechart);
        statechart.owner = this;
        Engine.engine.schedule(this, 0, statechart::start);
    }

    /** A formula: the variable is recomputed from the stocks. */
    protected void addFE(VariableRefDouble ref, DoubleFunction f, boolean algebraic, VariableRef[] reads) {
        formulaRefs.add(ref);
        formulas.add(f);
    }

    /** A stock, integrated from its derivative. */
    protected void addDE(VariableRefDouble ref, DoubleFunction derivative) {
        stockRefs.add(ref);
        derivatives.add(derivative);
    }

    /** The initial value of a stock, set now. */
    protected void addIE(VariableRefDouble ref, DoubleFunction f, VariableRef[] reads) {
        ref.setDoubleValue(f.value());
    }

    public void traceln() {
        System.out.println();
    }

    public void traceln(Object o) {
        System.out.println(o);
    }
}
