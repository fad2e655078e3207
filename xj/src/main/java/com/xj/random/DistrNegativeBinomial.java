/*
 * Draws a negative binomial count as a Poisson count whose mean is a shape-n gamma draw times
 * (1-p)/p.
 */
package com.xj.random;

public class DistrNegativeBinomial extends Distr {
    
    private double p;
    private double n;
    
    public DistrNegativeBinomial(double p_, double n_) {
        p = p_;
        n = n_;
    }
    
    public double get() {
        return draw(() -> sample(p, n));
    }
    
    public static int sample(double p_local, double n_local) {
        double x = DistrGamma.sample(n_local, 1.0);
        double mu = x * (1 - p_local) / p_local;
        return DistrPoisson.sample(mu);
    }
}
