package belvevo;

import static org.junit.jupiter.api.Assertions.*;

import com.xj.anylogic.Engine;
import com.xj.anylogic.Func;
import com.xj.anylogic.StaticTimer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** The model in model time: replications, the run buttons, the sweep and the statechart. */
class RunTest {

    /** Runs the events due now, after those already queued, then pauses. */
    static void runNow(Main m) {
        new StaticTimer(m) {
            public void action() {
                Engine.stop();
            }
        }.restart(0);
        Engine.run();
    }

    static String output(Runnable r, boolean err) {
        PrintStream old = err ? System.err : System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (err) System.setErr(new PrintStream(b)); else System.setOut(new PrintStream(b));
        try {
            r.run();
        } finally {
            if (err) System.setErr(old); else System.setOut(old);
        }
        return b.toString();
    }

    /** The first replication runs to day 501; the counts, peak and SD curve agree. */
    @Test
    void firstReplication() {
        Func.setRandomGenerator(new Random(21));
        Main m = new Main();
        Engine.setRoot(m);
        Engine.start(new String[0]);
        assertEquals(501, Func.getTime());
        assertFalse(m.running);
        int peak = 0;
        for (int d = 0; d < 501; d++) {
            assertEquals(200, m.SusceptibleByDay[d] + m.ExposedByDay[d] + m.InfectiousByDay[d] + m.RecoveredByDay[d]);
            peak = Math.max(peak, m.InfectiousByDay[d]);
        }
        assertTrue(m.SusceptibleByDay[500] < 100);
        assertEquals(peak, m.PeakValue);
        assertEquals(peak, m.InfectiousByDay[(int) m.PeakTime]);
        assertEquals(1 - m.SusceptibleByDay[500] / 200.0, m.DiffusionFraction, 1e-12);
        // Euler with the engine's step of 1/64 day, from S 198 and E 2
        double s = 198, e = 2, i = 0, r = 0, h = 1 / 64.0;
        for (int d = 1; d < 501; d++) {
            for (int k = 0; k < 64; k++) {
                double inf = s / 200 * 5 * (e * 0.8 * 0.05 + i * 0.25 * 0.06), em = e / 15, rec = i / 15;
                s -= h * inf;
                e += h * (inf - em);
                i += h * (em - rec);
                r += h * rec;
            }
            assertEquals(i, m.SDInfectiousByDay[d], 1e-9);
        }
    }

    /** The experiment runs the model and reports its start and end. */
    @Test
    void simulationExperiment() {
        String out = output(() -> Main.Simulation.main(new String[0]), false);
        assertTrue(out.startsWith("Started...") && out.trim().endsWith("Finished..."), out);
        assertEquals(501, Func.getTime());
    }

    /** The SD model alone integrates its stocks from S 198 and E 2, keeping their sum. */
    @Test
    void sdModelAlone() {
        SDModel s = new SDModel();
        Engine.setRoot(s);
        Engine.start(new String[0]);
        assertEquals(198, s.Susceptible);
        new StaticTimer(s) {
            public void action() {
                Engine.stop();
            }
        }.restart(30);
        Engine.run();
        assertTrue(s.Susceptible < 198 && s.Recovered > 0);
        assertEquals(200, s.Susceptible + s.Exposed + s.Infectious + s.Recovered, 1e-9);
        assertEquals(s.Infectious / 15, s.RecoveryRate, 1e-12);
        SDModel t = new SDModel();
        t.set_InitialExposed(5);
        Engine.setRoot(t);
        Engine.start(new String[0]);
        assertEquals(5, t.Exposed);
        assertEquals(195, t.Susceptible);
    }

    /** A Person as root has no owning Main; the engine reports the error. */
    @Test
    void personAlone() {
        String err = output(() -> Person.main(new String[0]), true);
        assertTrue(err.contains("NullPointerException"), err);
    }

    /** Run once writes a row a day and its peak line; an existing file is kept as .bak. */
    @Test
    void runOnceSavesToFile() throws Exception {
        Main m = MainTest.started(22);
        Main._Group g = m.animation;
        g.checkBox2.setValue(true);
        g.checkBox2.action();
        g.editBox9.setValue("run-once.txt");
        g.editBox9.action();
        g.button.action();
        g.button.action();
        assertTrue(new File("run-once.txt.bak").exists());
        List<String> rows = Files.readAllLines(new File("run-once.txt").toPath());
        assertEquals(1 + 60 + 2 + 1, rows.size());
        assertEquals("0\t0\t198\t2\t0\t0\t1\t0\t0", rows.get(1));
        assertEquals("0\t" + m.PeakTime + "\t" + m.PeakValue + "\t" + m.DiffusionFraction, rows.get(63));
        String[] day9 = rows.get(10).split("\t");
        assertEquals(m.SusceptibleByDay[8] - m.SusceptibleByDay[9], Integer.parseInt(day9[6]));
    }

    /** n runs give n points, the mean curve and the envelopes over the runs, and the file's statistics. */
    @Test
    void runManyTimes() throws Exception {
        Main m = MainTest.started(23);
        Main._Group g = m.animation;
        g.editBox7.setValue(4);
        g.editBox7.action();
        g.checkBox2.setValue(true);
        g.checkBox2.action();
        g.editBox9.setValue("run-many.txt");
        g.editBox9.action();
        g.button1.action();
        assertEquals(4, m.ReplicationNumber);
        assertEquals(8, m.PeakValueDataset.getSamples().getPoints().length);
        for (int d = 1; d < 60; d += 7) {
            List<?> day = m.InfectiousByDayLists[d];
            assertEquals(4, day.size());
            double sum = 0;
            for (Object v : day) sum += (Integer) v;
            assertEquals(sum / 4, m.InfectiousMeanByDay[d], 1e-12);
            assertEquals(day.get(0), m.InfectiousMinByDay[0][d]);
            assertEquals(day.get(3), m.InfectiousMaxByDay[0][d]);
        }
        assertNotNull(m.sdModel);
        List<String> rows = Files.readAllLines(new File("run-many.txt").toPath());
        assertEquals(1 + 4 * 60 + 2 + 4 + 3, rows.size());
        assertEquals("Mean\t" + m.PeakTimeDataset.mean() + "\t" + m.PeakValueDataset.mean() + "\t"
                + m.DiffusionFractionDataset.mean(), rows.get(rows.size() - 2));
    }

    /** Stop ends the series after the current run. */
    @Test
    void stopEndsTheSeries() {
        Main m = MainTest.started(24);
        Main._Group g = m.animation;
        g.editBox7.setValue(10);
        g.editBox7.action();
        new StaticTimer(m) {
            public void action() {
                g.button2.action();
            }
        }.restart(90.5);
        g.button1.action();
        assertEquals(2, m.ReplicationNumber);
        assertEquals(2, m.DiffusionFractionDataset.getSamples().getPoints().length / 2);
        assertEquals(10, m.NumberOfReplications);
    }

    /** The sweep runs every network type, homogeneous then heterogeneous, and ends after the last. */
    @Test
    void scenarioSweep() {
        Main m = MainTest.started(25);
        m.animation.editBox7.setValue(1);
        m.animation.editBox7.action();
        m.NetworkType = 0;
        m.RunManyScen = true;
        m.runAllAnalysis();
        assertEquals(4, m.NetworkType);
        assertTrue(m.Heterogeneous);
        assertEquals(0.0, m.ContactTimeConstraint);
        m.RunManyScen = false;
        m.animation.checkBox1.setValue(false);
        m.animation.checkBox1.action();
        m.animation.button.action();
        assertEquals(1.0, m.ContactTimeConstraint);
    }

    /** DISEASE moves a Susceptible person to Exposed and no one else; a contact marks that link's time. */
    @Test
    void diseaseAndContacts() {
        Main m = MainTest.started(26);
        m.onReplicationStart();
        runNow(m);
        Person exposed = m.people.item(m.InitialP1), other = m.people.item(m.InitialP2);
        int s = m.nSusceptible, e = m.nExposed;
        exposed.set_InfectivityExposed(1);
        exposed.statechart.calculate(Person.Type_statechart.contactE, 4);
        other.statechart.fireEvent("DISEASE");
        runNow(m);
        int marked = 0;
        for (int j = 0; j < exposed.Links.size(); j++) {
            if (exposed.times[j] == Func.getTime()) {
                marked++;
                assertTrue(((Person) exposed.Links.get(j)).statechart.isStateActive(Person.Type_statechart.Exposed));
            }
        }
        assertEquals(1, marked);
        assertTrue(other.statechart.isStateActive(Person.Type_statechart.Exposed));
        assertEquals("Exposed", exposed.statechart.getNodeName(exposed.statechart.getCurrentState()));
        assertEquals(s - 1, m.nSusceptible);
        assertEquals(e + 1, m.nExposed);
    }

    /** RESTART puts exactly the two initial persons in Exposed and the rest in Susceptible. */
    @Test
    void restart() {
        Main m = MainTest.started(27);
        m.onReplicationStart();
        runNow(m);
        int exposed = 0;
        for (Object o : m.people) {
            Person p = (Person) o;
            boolean initial = p.id == m.InitialP1 || p.id == m.InitialP2;
            assertEquals(initial, p.statechart.isStateActive(Person.Type_statechart.Exposed));
            assertEquals(!initial, p.statechart.isStateActive(Person.Type_statechart.Susceptible));
            exposed += initial ? 1 : 0;
        }
        assertEquals(2, exposed);
    }
}
