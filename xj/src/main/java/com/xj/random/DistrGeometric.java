/*
 * Draws the trial number of the first success at probability p by inversion; p = 0.5, u = 0.25
 * gives 3.
 */
package com.xj.random;

public class DistrGeometric extends Distr {
    
    private double p;
    
    public DistrGeometric(double p_) {
        p = p_;
    }
    
    public double get() {
        return draw(() -> sample(p));
    }
    
    public static int sample(double p) {
        double u = uniform_pos();
        return (p == 1) ? 1 : ((int) (Math.log(u) / Math.log(1 - p) + 1.0));
    }
    
}
