/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic.animation;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.Arrays;

/**
 * A polyline or polygon. Its points are given in the coordinates of the group holding it (the model
 * gives the position as the first point); moving it (setPos, setX, setY) moves its points with it.
 */
public class ShapePoly extends Shape {
    /** The points relative to the position. */
    private double[] dx = new double[0], dy = new double[0];
    private boolean closed;

    /** The line colour. */
    public void setColor(java.awt.Color color) {
        setLineColor(color);
    }

    public void addPoint(double x, double y) {
        int n = dx.length;
        setPoints(n + 1);
        setPointX(n, x);
        setPointY(n, y);
    }

    /** Sets the number of points; new ones are at the position. */
    public void setPoints(int n) {
        dx = Arrays.copyOf(dx, n);
        dy = Arrays.copyOf(dy, n);
    }

    public int getPoints() {
        return dx.length;
    }

    public void setPointX(int i, double x) {
        dx[i] = x - this.x;
    }

    public void setPointY(int i, double y) {
        dy[i] = y - this.y;
    }

    public double getPointX(int i) {
        return x + dx[i];
    }

    public double getPointY(int i) {
        return y + dy[i];
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isClosed() {
        return closed;
    }

    void draw(Graphics2D g) {
        if (dx.length == 0) {
            return;
        }
        Path2D.Double p = new Path2D.Double();
        p.moveTo(x + dx[0], y + dy[0]);
        for (int i = 1; i < dx.length; i++) {
            p.lineTo(x + dx[i], y + dy[i]);
        }
        if (closed) {
            p.closePath();
        }
        fill(g, p);
        stroke(g, p);
    }
}
