/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.ReplicatedObject;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * An embedded object of the structure: its icon group (createIcon()) drawn at the position, and
 * its name. For a collection, the icon of its first element.
 */
public class ShapeIcon extends ShapeStructure {
    private ActiveObject object;
    private Group icon;

    public void setActiveObject(ActiveObject object) {
        this.object = object;
    }

    /** A collection: its first element, none when it is empty. */
    public void setActiveObject(ReplicatedObject objects) {
        object = objects.isEmpty() ? null : (ActiveObject) objects.get(0);
    }

    public ActiveObject getActiveObject() {
        return object;
    }

    /** Creates the object's icon group and sets it up. */
    public void setup() {
        icon = object == null ? null : object.createIcon();
        if (icon != null) {
            icon.setup();
        }
    }

    public void init() {
        if (icon != null) {
            icon.init();
        }
    }

    public void update() {
        if (icon != null) {
            icon.update();
        }
    }

    void draw(Graphics2D g) {
        if (icon != null && icon.visible) {
            AffineTransform saved = g.getTransform();
            g.translate(x, y);
            icon.draw(g);
            g.setTransform(saved);
        }
        drawLabel(g, name);
    }
}
