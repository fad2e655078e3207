/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import java.util.Arrays;

/** Keeps points (model time, value) and gives statistics over their values. */
public class DataSet {

    private double[] points = new double[16];
    private int size;

    /** The kept points as x, y, x, y, ... */
    public static class Samples {
        private final double[] points;

        Samples(double[] points) {
            this.points = points;
        }

        public double[] getPoints() {
            return points;
        }
    }

    /** Adds the point (current model time, y). */
    public void add(double y) {
        if (size + 2 > points.length) {
            points = Arrays.copyOf(points, points.length * 2);
        }
        points[size++] = Func.getTime();
        points[size++] = y;
    }

    public Samples getSamples() {
        return new Samples(Arrays.copyOf(points, size));
    }

    public double mean() {
        double sum = 0;
        for (int i = 1; i < size; i += 2) {
            sum += points[i];
        }
        return sum / (size / 2);
    }

    /** Sample standard deviation of the values; 0 with fewer than two points. */
    public double deviation() {
        int n = size / 2;
        if (n < 2) {
            return 0;
        }
        double mean = mean(), sum = 0;
        for (int i = 1; i < size; i += 2) {
            sum += (points[i] - mean) * (points[i] - mean);
        }
        return Math.sqrt(sum / (n - 1));
    }

    public void reset() {
        size = 0;
    }
}
