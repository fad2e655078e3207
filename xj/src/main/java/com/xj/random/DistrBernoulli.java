/*
 * Draws 1 with probability p, else 0; get() runs sample through draw so the instance generator is
 * used.
 */
package com.xj.random;

public class DistrBernoulli extends Distr {
    
    double p;
    
    public DistrBernoulli(double p_) {
        p = p_;
    }
    
    public double get() {
        return draw(() -> sample(p));
    }
    
    public static int sample(double p) {
        double u = uniform();
        return u < p ? 1 : 0; 
    }
    
}
