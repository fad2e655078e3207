/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ModelWindow;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs one model root: one event list in model time from 0, and the stocks of the equations
 * integrated by Euler with a fixed step between events. Without a display, start() processes the
 * events on the calling thread until stop(); with one, it shows the root in a window and processes
 * them in slices on the Swing event thread until the window is closed.
 */
public class Engine {

    /** The running engine; Func.getTime() reads its clock. */
    public static Engine engine = new Engine();

    /** Euler step of the equations, in model time units (a power of 2, so whole days fall on it). */
    static final double STEP = 1.0 / 64;

    private static boolean realTimeMode = true;
    private static double realTimeScale = 50;
    private static String numericalMethod = "ODE.Euler";

    public final TimeManager timeManager = new TimeManager();

    private final PriorityQueue<Event> events = new PriorityQueue<>();
    private long sequence;
    final List<ActiveObject> equationObjects = new ArrayList<>();
    private ActiveObject root;
    private boolean stopped;
    private boolean inLoop;
    private ModelWindow window;
    private long wallAnchor;
    private double timeAnchor;
    /** The last failure of the window's refresh, reported once while it repeats. */
    private String refreshError;

    /** The model clock. */
    public static class TimeManager {
        double time;

        public double getTime() {
            return time;
        }
    }

    /** A scheduled action at a model time; a cancelled one is skipped. */
    static class Event implements Comparable<Event> {
        final double time;
        final long sequence;
        final ActiveObject owner;
        final Runnable action;
        boolean cancelled;

        Event(double time, long sequence, ActiveObject owner, Runnable action) {
            this.time = time;
            this.sequence = sequence;
            this.owner = owner;
            this.action = action;
        }

        public int compareTo(Event o) {
            return time != o.time ? Double.compare(time, o.time) : Long.compare(sequence, o.sequence);
        }
    }

    /** Schedules the action dt from now; a delay that is not finite never fires (null). */
    Event schedule(ActiveObject owner, double dt, Runnable action) {
        if (Double.isNaN(dt) || Double.isInfinite(dt)) {
            return null;
        }
        Event e = new Event(timeManager.time + Math.max(0, dt), sequence++, owner, action);
        events.add(e);
        return e;
    }

    /** Makes a new engine, with its clock at 0, for this root. */
    public static void setRoot(ActiveObject root) {
        engine = new Engine();
        engine.root = root;
    }

    /**
     * Creates and starts the root, then runs it: until stop() without a display, until the window is
     * closed with one.
     */
    public static void start(String[] args) {
        Engine e = engine;
        if (e.root == null) {
            return;
        }
        if (GraphicsEnvironment.isHeadless()) {
            e.startRoot();
            e.loop();
            return;
        }
        CountDownLatch closed = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            e.startRoot();
            Timer slices = new Timer(40, ev -> e.slice());
            e.window = new ModelWindow(e.root, () -> {
                slices.stop();
                e.root.destroy();
                closed.countDown();
            });
            e.wallAnchor = System.nanoTime();
            e.timeAnchor = e.timeManager.time;
            slices.start();
        });
        try {
            closed.await();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    private void startRoot() {
        try {
            root.onEngineCreate();
            root.run(() -> {
                Group animation = root.createAnimation();
                if (animation != null) {
                    animation.setup();
                    animation.init();
                }
            });
        } catch (Throwable t) {
            report(t);
        }
    }

    /** Goes on with the run; outside the event loop and without a window it runs the events here. */
    public static void run() {
        Engine e = engine;
        e.stopped = false;
        e.wallAnchor = System.nanoTime();
        e.timeAnchor = e.timeManager.time;
        if (!e.inLoop && e.window == null) {
            e.loop();
        }
    }

    /** Pauses after the current event. */
    public static void stop() {
        engine.stopped = true;
    }

    private void loop() {
        inLoop = true;
        try {
            while (!stopped && step(Double.POSITIVE_INFINITY)) {
            }
        } finally {
            inLoop = false;
        }
    }

    /** Runs the next event if it is due by the limit; false when there is none. */
    private boolean step(double limit) {
        Event e = events.peek();
        while (e != null && (e.cancelled || e.owner != null && e.owner.disposed)) {
            events.poll();
            e = events.peek();
        }
        if (e == null || e.time > limit) {
            return false;
        }
        events.poll();
        advanceTo(e.time);
        try {
            e.action.run();
        } catch (Throwable t) {
            report(t);
        }
        return true;
    }

    /** One slice of the windowed run on the Swing event thread, then the window is redrawn. */
    private void slice() {
        long end = System.nanoTime() + 25_000_000L;
        if (!stopped && realTimeMode) {
            double target = timeAnchor + (System.nanoTime() - wallAnchor) * 1e-9 * realTimeScale;
            boolean due = true;
            while (!stopped && (due = step(target)) && System.nanoTime() < end) {
            }
            if (!stopped && !due) {
                advanceTo(target);
            }
        } else {
            while (!stopped && System.nanoTime() < end) {
                if (!step(Double.POSITIVE_INFINITY)) {
                    advanceTo(timeManager.time + STEP);
                }
            }
        }
        try {
            window.refresh();
            refreshError = null;
        } catch (Throwable t) {
            if (!t.toString().equals(refreshError)) {
                refreshError = t.toString();
                report(t);
            }
        }
    }

    /** Moves the clock to t, taking the Euler steps of the equations that fall on the way. */
    private void advanceTo(double t) {
        double next = (Math.floor(timeManager.time / STEP) + 1) * STEP;
        while (next <= t && !equationObjects.isEmpty()) {
            for (ActiveObject o : new ArrayList<>(equationObjects)) {
                evaluateFormulas(o);
                double[] d = new double[o.derivatives.size()];
                for (int i = 0; i < d.length; i++) {
                    d[i] = o.derivatives.get(i).value();
                }
                for (int i = 0; i < d.length; i++) {
                    VariableRefDouble stock = o.stockRefs.get(i);
                    stock.setDoubleValue(stock.getDoubleValue() + STEP * d[i]);
                }
                evaluateFormulas(o);
            }
            timeManager.time = next;
            next += STEP;
        }
        timeManager.time = Math.max(timeManager.time, t);
    }

    void evaluateFormulas(ActiveObject o) {
        for (int i = 0; i < o.formulas.size(); i++) {
            o.formulaRefs.get(i).setDoubleValue(o.formulas.get(i).value());
        }
    }

    private static void report(Throwable t) {
        traceException(t);
        setError("Exception in model code: " + t);
    }

    public static void traceException(Throwable t) {
        t.printStackTrace();
    }

    /** Reports an error in model code and stops with it. */
    public static void error(String message) {
        throw new RuntimeException(message);
    }

    /** Reports an error in model code; the run stops after the current event. */
    public static void setError(String message) {
        System.err.println("Error: " + message);
        engine.stopped = true;
    }

    public static void setNumericalMethod(String method) {
        numericalMethod = method;
    }

    public static void setRealTimeMode(boolean on) {
        realTimeMode = on;
    }

    public static void setRealTimeScale(double scale) {
        realTimeScale = scale;
    }

    public static int getReplication() {
        return 0;
    }
}
