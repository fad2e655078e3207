/*
 * Draws a Cauchy variate with scale mu as mu·tan(πx) for a uniform x.
 */
package com.xj.random;

public class DistrCauchy extends Distr {
    
    double mu;
    
    public DistrCauchy(double mu_) {
        mu = mu_;
    }
    
    public double get() {
        return draw(() -> sample(mu));
    }
    
    public static double sample(double mu) {
        double x = 0.0;
        
        // x = 0.5 is redrawn because tan(π/2) has no finite value.
        do {
            x = uniform();
        } while (x == 0.5);
        
        return mu *  Math.tan(Math.PI * x);
    }
}
