/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Shows the animations of the objects embedded under the name pattern in the active object of the
 * group holding it: each one's createAnimation() group, set up and initialised once and updated once
 * per frame by the window, drawn in the coordinates of the group holding the placeholder (its own
 * position is not applied).
 */
public class ShapeGroupPlaceholder extends Shape {
    private String namePattern;
    private boolean keepAspectRatio;
    /** The groups shown at the last update, each set up and initialised. */
    private List<Group> shown = new ArrayList<>();

    public void setNamePattern(String name) {
        namePattern = name;
    }

    public String getNamePattern() {
        return namePattern;
    }

    public void keepAspectRatio() {
        keepAspectRatio = true;
    }

    public boolean isKeepAspectRatio() {
        return keepAspectRatio;
    }

    /** Takes the current embedded objects, sets up the groups not shown before, updates all. */
    void updateAnimations() {
        ActiveObject owner = activeObject();
        Set<Group> before = Collections.newSetFromMap(new IdentityHashMap<>());
        before.addAll(shown);
        List<Group> now = new ArrayList<>();
        if (owner != null && namePattern != null) {
            for (ActiveObject o : owner.getEmbeddedObjects(namePattern)) {
                Group a = o.createAnimation();
                if (a == null) {
                    continue;
                }
                if (!before.contains(a)) {
                    a.setup();
                    a.init();
                }
                now.add(a);
            }
        }
        shown = now;
        for (Group a : now) {
            a.update();
        }
    }

    void draw(Graphics2D g) {
        for (Group a : shown) {
            if (a.visible) {
                a.draw(g);
            }
        }
    }
}
