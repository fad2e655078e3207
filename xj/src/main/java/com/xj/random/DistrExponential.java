/*
 * Draws exponential variates with mean mu, 1 by default, by inversion.
 */
package com.xj.random;

public class DistrExponential extends Distr {
    
    private double mu;
    
    public DistrExponential() {
        mu = 1.0;
    }
    
    public DistrExponential(double mu_) {
        mu = mu_;
    }
    
    public double get() {
        return draw(() -> sample(mu));
    }
    
    public static double sample() {
        return sample(1.0);
    }
    
    /**
     * uniform_pos never returns 0, so the log stays finite; u = 0.5 with mu = 2 gives about 1.386.
     */
    public static double sample(double mu) {
        return -mu * Math.log(uniform_pos());
    }
}
