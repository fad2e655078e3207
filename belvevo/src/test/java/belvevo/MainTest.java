/*
 * Drives a Main's user controls and checks the model rules behind them with JUnit. Each test gets
 * a fresh Main from started, which seeds the shared random generator, sets a 60-day replication,
 * makes the Main the engine root and starts it. A test sets a control's value, calls its action,
 * and reads back Main, Person or SDModel fields. Visibility checks call update first, and each
 * test's own seed makes its random networks and layouts repeat from run to run.
 */
package belvevo;

import static org.junit.jupiter.api.Assertions.*;

import com.xj.anylogic.Engine;
import com.xj.anylogic.Func;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** The controls and the rules they rest on, on a Main that the engine has created and started. */
class MainTest {

    /** A Main started by the engine as Main.main starts it; its first replication runs 60 days. */
    static Main started(int seed) {
        // Seeding before the Main is built makes every random draw during construction and start
        // repeatable for a given seed.
        Func.setRandomGenerator(new Random(seed));
        Main m = new Main();
        // Must precede Engine.start; later loops over InfectiousByDayLists rely on ReplicationTime
        // being 60.
        m.set_ReplicationTime(60);
        Engine.setRoot(m);
        Engine.start(new String[0]);
        return m;
    }

    static int degree(Person p) {
        return p.Links.size();
    }

    /** The radio group sets the type and its help text; the next run builds that network. */
    @Test
    void networkTypeRadioButtons() {
        Main m = started(1);
        Main._Group g = m.animation;
        // Index 0 must give the connected network's title and, after a rebuild, 200 * 199 / 2 =
        // 19900 links, one for each pair of the 200 people.
        g.radioButtons.setValue(0);
        g.radioButtons.action();
        assertEquals("CONNECTED Network", g.textHelpNetworkTitle.getText());
        // The radio action alone changes the type and help text; button rebuilds the network for
        // that type.
        g.button.action();
        assertEquals(200 * 199 / 2, m.nLinks);
        g.radioButtons.setValue(4);
        g.radioButtons.action();
        g.button.action();
        assertEquals("Ring Lattice Network", g.textHelpNetworkTitle.getText());
        // In the ring lattice every person has exactly LinksPerNode neighbours.
        for (int i = 0; i < m.people.size(); i++) {
            assertEquals(m.LinksPerNode, degree(m.people.item(i)));
        }
    }

    /** N regrows people and network; k, m stay below N; p is clamped. */
    @Test
    void networkParameters() {
        Main m = started(2);
        Main._Group g = m.animation;
        // The network help pivot is checked only after update refreshes the group.
        g.buttonHelpNetwork.action();
        g.update();
        assertTrue(g.pivotHelpNetwork.isVisible());
        // N = 2 is raised to 3. The field then shows "3", k and m are held below N at 2, ids run
        // 0..2, and the SD population follows.
        g.editBoxN.setValue(2);
        g.editBoxN.action();
        assertEquals(3, m.people.size());
        assertEquals("3", g.editBoxN.getValue());
        assertEquals(2, m.LinksPerNode);
        assertEquals(2, m.ScaleFreeM);
        assertEquals(2, m.people.item(2).get_id());
        assertEquals(3, m.sdModel.Population);
        // Regrowing to 50 people also rebuilds a network with at least one link.
        g.editBoxN.setValue(50);
        g.editBoxN.action();
        assertEquals(50, m.people.size());
        assertTrue(m.nLinks > 0);
        // k = 80 exceeds N = 50, so it is capped at N - 1 = 49, and m = 50 is capped the same way.
        g.editBoxK.setValue(80);
        g.editBoxK.action();
        assertEquals(49, m.LinksPerNode);
        g.editBoxScaleFreeM.setValue(50);
        g.editBoxScaleFreeM.action();
        assertEquals(49, m.ScaleFreeM);
        // p is a probability, so 1.4 clamps to 1.0 and -0.2 clamps to 0.0.
        g.editBoxSmallWorldP.setValue(1.4);
        g.editBoxSmallWorldP.action();
        assertEquals(1.0, m.SmallWorldNeighborLinkProbability);
        g.editBoxSmallWorldP.setValue(-0.2);
        g.editBoxSmallWorldP.action();
        assertEquals(0.0, m.SmallWorldNeighborLinkProbability);
    }

    /** The disease fields reach every Person and the SD model. */
    @Test
    void diseaseParameters() {
        Main m = started(3);
        Main._Group g = m.animation;
        // The seven fields feed, in order, contact rate, the two relative contact rates, the two
        // infectivities, incubation time and illness duration.
        g.editBox.setValue(7);
        g.editBox.action();
        g.editBox1.setValue(0.5);
        g.editBox1.action();
        g.editBox2.setValue(0.3);
        g.editBox2.action();
        g.editBox3.setValue(0.1);
        g.editBox3.action();
        g.editBox4.setValue(0.2);
        g.editBox4.action();
        g.editBox5.setValue(9);
        g.editBox5.action();
        g.editBox6.setValue(11);
        g.editBox6.action();
        // Every person must hold all seven values, and the SD model must hold the same seven.
        for (Object o : m.people) {
            Person p = (Person) o;
            assertArrayEquals(new double[] {7, 0.5, 0.3, 0.1, 0.2, 9, 11}, new double[] {p.ContactRate,
                    p.RelativeContactRateExposed, p.RelativeContactRateInfectious, p.InfectivityExposed,
                    p.InfectivityInfectious, p.AverageIncubationTime, p.AverageIllnessDuration});
        }
        SDModel s = m.sdModel;
        assertArrayEquals(new double[] {7, 0.5, 0.3, 0.1, 0.2, 9, 11}, new double[] {s.ContactRate,
                s.RelativeContactRateExposed, s.RelativeContactRateInfectious, s.InfectivityExposed,
                s.InfectivityInfectious, s.AverageIncubationTime, s.AverageIllnessDuration});
    }

    /** Heterogeneous tendencies in 0.25..1.75 with ContactTimeConstraint 0; quarantine's slope. */
    @Test
    void heterogeneousAndQuarantine() {
        Main m = started(4);
        Main._Group g = m.animation;
        // Switching to heterogeneous and rebuilding sets ContactTimeConstraint to 0 and draws each
        // person's TendencyUseLinks.
        g.checkBox1.setValue(true);
        g.checkBox1.action();
        g.button.action();
        assertEquals(0.0, m.ContactTimeConstraint);
        // Starting min at 2 and max at 0, both outside the expected range, means the first person
        // replaces both.
        double min = 2, max = 0;
        for (Object o : m.people) {
            min = Math.min(min, ((Person) o).TendencyUseLinks);
            max = Math.max(max, ((Person) o).TendencyUseLinks);
        }
        // The lower bound is inclusive and the upper exclusive, and a spread over 1 rules out
        // draws bunched together.
        assertTrue(min >= 0.25 && max < 1.75 && max - min > 1, min + ".." + max);
        // Turning quarantine on sets Slope to 0.1 in persons and in the SD model, and turning it
        // off resets Slope to 0.
        g.checkBox4.setValue(true);
        g.checkBox4.action();
        assertEquals(0.1, m.people.item(5).Slope);
        assertEquals(0.1, m.sdModel.Slope);
        g.checkBox4.setValue(false);
        g.checkBox4.action();
        assertEquals(0.0, m.people.item(5).Slope);
    }

    /** Each layout: grid, ring of radius 190, spring-mass inside 10..390 and its fallback. */
    @Test
    void layouts() {
        Main m = started(5);
        Main._Group g = m.animation;
        // In the grid layout person 0 sits at 19, and person 16 at 19 + 26 in both coordinates.
        // Cells are therefore 26 apart with 15 to a line, since 16 = 15 + 1.
        g.radioButtonsLayoutType.setValue(1);
        g.radioButtonsLayoutType.action();
        assertEquals(19, m.people.item(0).x);
        assertEquals(19 + 26, m.people.item(16).x);
        assertEquals(19 + 26, m.people.item(16).y);
        // In the ring layout every person lies 190 from the centre (200, 200).
        g.radioButtonsLayoutType.setValue(2);
        g.radioButtonsLayoutType.action();
        for (Object o : m.people) {
            Person p = (Person) o;
            assertEquals(190, Math.hypot(p.x - 200, p.y - 200), 1e-9);
        }
        // The spring-mass layout keeps every person inside 10..390 on both axes.
        g.radioButtonsLayoutType.setValue(3);
        g.radioButtonsLayoutType.action();
        assertEquals(3, m.LayoutType);
        for (Object o : m.people) {
            Person p = (Person) o;
            assertTrue(p.x >= 10 && p.x <= 390 && p.y >= 10 && p.y <= 390, p.x + "," + p.y);
        }
        // With maxVisibleLinks set to nLinks, rerunning the spring layout falls back to type 1,
        // the grid, so person 0 is back at x 19.
        m.set_maxVisibleLinks(m.nLinks);
        g.radioButtonsLayoutType.action();
        assertEquals(1, m.LayoutType);
        assertEquals(19, m.people.item(0).x);
    }

    /** Each display switch shows or hides its shapes. */
    @Test
    void displaySwitches() {
        Main m = started(6);
        Main._Group g = m.animation;
        // After these switches go off and update runs, pivot5, pivot7 and polyLineER are hidden
        // and ShowLinks is false.
        g.checkBox3.setValue(false);
        g.checkBox3.action();
        g.checkBoxAnimation.setValue(false);
        g.checkBoxAnimation.action();
        g.checkBox10.setValue(false);
        g.checkBox10.action();
        g.checkBox.setValue(false);
        g.checkBox.action();
        g.update();
        assertFalse(g.pivot5.isVisible());
        assertFalse(g.pivot7.isVisible());
        assertFalse(g.polyLineER.isVisible());
        assertFalse(m.ShowLinks);
        g.checkBox3.setValue(true);
        g.checkBox3.action();
        g.checkBoxAnimation.setValue(true);
        g.checkBoxAnimation.action();
        g.checkBox10.setValue(true);
        g.checkBox10.action();
        g.update();
        assertTrue(g.pivot5.isVisible());
        assertTrue(g.pivot7.isVisible());
        assertTrue(g.polyLineER.isVisible());
        // After the switches are turned back on, the status text reads Ready.
        assertEquals("Ready", g.text35.getText());
    }

    /** Envelope fields show, clamp to 0..100 and recompute the envelopes. */
    @Test
    void envelopeFields() {
        Main m = started(7);
        Main._Group g = m.animation;
        // RunManyTimes must be true for the envelope fields to show after button3 and update.
        m.RunManyTimes = true;
        g.button3.action();
        g.update();
        assertTrue(g.editBoxEnvelopes0.isVisible());
        // Each of the 60 days gets the ten values 0..9, so a band's bounds can be read off
        // directly.
        for (int d = 0; d < m.ReplicationTime; d++) {
            m.InfectiousByDayLists[d] = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9));
        }
        // 150 clamps to 100, and a 100% band keeps all ten values, so day 3's max is 9. Later -5
        // clamps to 0, and a 0% band cuts five values from each tail, so day 3's min is 5.
        g.editBoxEnvelopes0.setValue(150);
        g.editBoxEnvelopes0.action();
        assertEquals(100, m.envelopes[0]);
        assertEquals("100", g.editBoxEnvelopes0.getValue());
        assertEquals(9, m.InfectiousMaxByDay[0][3]);
        g.editBoxEnvelopes2.setValue(-5);
        g.editBoxEnvelopes2.action();
        assertEquals(0, m.envelopes[2]);
        assertEquals(5, m.InfectiousMinByDay[2][3]);
    }

    /** calcEnvelopes: each band cuts (1 - percent) / 2 of the sorted values off each tail; the mean. */
    @Test
    void envelopeBandsAndMeans() {
        Main m = started(8);
        List<Integer> twenty = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            twenty.add(i);
        }
        for (int d = 0; d < m.ReplicationTime; d++) {
            // Day 0 stays empty and every other day holds 0..19. At day 1 the bands cut 0, 2 and 5
            // of twenty from each tail, as (1 - percent) / 2 does for 100, 80 and 50 percent.
            m.InfectiousByDayLists[d] = d == 0 ? new ArrayList<>() : twenty;
        }
        m.calcEnvelopes();
        assertArrayEquals(new int[] {0, 2, 5}, new int[] {m.InfectiousMinByDay[0][1],
                m.InfectiousMinByDay[1][1], m.InfectiousMinByDay[2][1]});
        assertArrayEquals(new int[] {19, 17, 14}, new int[] {m.InfectiousMaxByDay[0][1],
                m.InfectiousMaxByDay[1][1], m.InfectiousMaxByDay[2][1]});
        // The mean of 0..19 is 190 / 20 = 9.5.
        assertEquals(9.5, m.InfectiousMeanByDay[1]);
        // An empty day gives 0 for both the band and the mean.
        assertEquals(0, m.InfectiousMaxByDay[0][0]);
        assertEquals(0, m.InfectiousMeanByDay[0]);
    }

    /** "?" toggles the controls help, "x" closes it. */
    @Test
    void helpOnControls() {
        Main m = started(9);
        Main._Group g = m.animation;
        // button4 opens the controls help, and button5 closes it.
        g.button4.action();
        g.update();
        assertTrue(g.pivotHelpControls.isVisible());
        g.button5.action();
        g.update();
        assertFalse(g.pivotHelpControls.isVisible());
    }

    /** A click within 5 units selects the person; the panel and the frame follow it. */
    @Test
    void selectPerson() {
        Main m = started(10);
        Main._Group g = m.animation;
        Person p = m.people.item(42);
        // A press at person 42's rounded position falls within 5 units, while a press at (500, 10)
        // selects nobody and keeps 42 selected.
        g.onMousePressed(new Point((int) Math.round(p.x) , (int) Math.round(p.y)));
        assertEquals(42, m.SelectedPerson);
        g.onMousePressed(new Point(500, 10));
        assertEquals(42, m.SelectedPerson);
        // After update the panel shows id, degree and state name, rectangle8 holds at most 20
        // links, and the frame rectangle9 starts 10 left of the person.
        g.update();
        assertEquals("42", g.text57.getText());
        assertEquals(String.valueOf(p.Links.size()), g.text55.getText());
        assertEquals(p.statechart.getNodeName(p.statechart.getCurrentState()), g.text54.getText());
        assertEquals(Math.min(20, p.Links.size()), g.rectangle8.size());
        assertEquals(p.x - 10, g.rectangle9.getX(), 1e-9);
    }

    /** setParams passes every parameter through its setter. */
    @Test
    void setAllParameters() {
        Main m = started(11);
        // The twenty-two arguments follow setParams order, and the checks sample positions 1, 7,
        // 18, 21 and 22.
        m.setParams(6, 0.7, 0.2, 0.04, 0.05, 12, 13, 200, 8, 0.9, 6, 60, 5, 1000, 3, 10, 0.5, 1.5, 1, 0.1, 3, 0.2);
        Person p = m.people.item(0);
        assertEquals(6, p.ContactRate);
        assertEquals(13, p.AverageIllnessDuration);
        assertEquals(0.2, p.MinEff);
        assertEquals(3, m.sdModel.Treshold);
        assertEquals(1.5, m.UpUnifBound);
        // Person.setParams takes eleven values with id eighth and Slope last, and
        // SDModel.setParams takes twelve with Population eighth and Slope last.
        p.setParams(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        assertEquals(8, p.id);
        assertEquals(11, p.Slope);
        m.sdModel.setParams(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        assertEquals(8, m.sdModel.Population);
        assertEquals(12, m.sdModel.Slope);
    }

    /** The network rules: scale free's seed ring and at most m/2 links per newcomer; small world's count; random's mean. */
    @Test
    void networkStructures() {
        Main m = started(12);
        Main._Group g = m.animation;
        // In the scale-free network the first ScaleFreeM0 people form a ring, each linked to the
        // next one modulo ScaleFreeM0.
        g.radioButtons.setValue(2);
        g.radioButtons.action();
        g.button.action();
        for (int i = 0; i < m.ScaleFreeM0; i++) {
            assertTrue(m.people.item(i).Links.contains(m.people.item((i + 1) % m.ScaleFreeM0)));
        }
        // The total is the seed ring's ScaleFreeM0 links plus each newcomer's links to lower ids,
        // so every link is counted once, from its newer end.
        int links = m.ScaleFreeM0;
        for (int i = m.ScaleFreeM0; i < 200; i++) {
            int older = 0;
            for (Object o : m.people.item(i).Links) {
                older += ((Person) o).id < i ? 1 : 0;
            }
            assertTrue(older <= m.ScaleFreeM / 2);
            links += older;
        }
        assertEquals(links, m.nLinks);
        g.radioButtons.setValue(3);
        g.radioButtons.action();
        g.button.action();
        // The small world keeps the lattice's count of 200 times LinksPerNode / 2, using integer
        // division.
        assertEquals(200 * (m.LinksPerNode / 2), m.nLinks);
        g.radioButtons.setValue(1);
        g.radioButtons.action();
        g.button.action();
        // The random network's link count must fall within 100 of its mean, 200 * LinksPerNode /
        // 2.
        assertEquals(200 * m.LinksPerNode / 2, m.nLinks, 100);
    }

    /** Equal degrees give MeetingRate = ContactRate and weights 1/degree summing to 1. */
    @Test
    void linkWeightsAndMeetingRates() {
        Main m = started(13);
        // In the ring lattice every person has the same degree. A weight of 0.1 means ten links,
        // so the weights sum to 1 and MeetingRate equals ContactRate.
        m.animation.radioButtons.setValue(4);
        m.animation.radioButtons.action();
        m.animation.button.action();
        for (Object o : m.people) {
            Person p = (Person) o;
            assertEquals(0.1, p.LinkWeights[3], 1e-12);
            assertEquals(1, p.LinkWeightsSum, 1e-12);
            assertEquals(m.ContactRate, p.MeetingRate, 1e-9);
        }
    }
}
