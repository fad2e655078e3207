/*
 * Draws Pareto variates with shape a and minimum b, 1 by default, by inversion.
 */
package com.xj.random;

public class DistrPareto extends Distr {
    
    private double a;
    private double b;
    
    public DistrPareto(double a_, double b_) {
        a = a_;
        b = b_;
    }
    
    public DistrPareto(double a_) {
        a = a_;
        b = 1.0;
    }
    
    public double get() {
        return draw(() -> sample(a, b));
    }
    
    public static double sample(double a) {
        return sample(a, 1.0);
    }
    
    public static double sample(double a, double b) {
        // u lies in (0, 1], so results are at least b; a = 2, b = 1, u = 0.25 gives 2.
        double u = uniform_pos();
        return b * Math.pow(u, -1.0 / a);
    }
}
