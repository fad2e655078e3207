/*
 * Draws uniform values over a range: get() passes the stored bounds to the static sample, and
 * draw() makes uniform() read this instance's generator during that call.
 */
package com.xj.random;

public class DistrUniform extends Distr {
    
    /**
     * Default range is [0, 1).
     */
    double min;
    double max;
    
    public DistrUniform() {
        min = 0.0;
        max = 1.0;
    }
    
    /**
     * One bound means the range starts at 0, so a negative max_ gives values in (max_, 0].
     */
    public DistrUniform(double max_) {
        min = 0.0;
        max = max_;
    }
    
    public DistrUniform(double min_, double max_) {
        min = min_;
        max = max_;
    }
    
    public double get() {
        return draw(() -> sample(min, max));
    }
    
    public static double sample() {
        return uniform();
    }
    
    public static double sample(double max) {
        return uniform() * max;
    }
    
    public static double sample(double min, double max) {
        // Result lies in [min, max) when min < max; e.g. u = 0.25 on [2, 6] gives 3.
        return uniform() * (max - min) + min;
    }
    
}
