/*
 * Draws a chi-squared variate with nu degrees of freedom as twice a unit-scale gamma draw of shape
 * nu/2.
 */
package com.xj.random;

public class DistrChi2 extends Distr {
    
    double nu;
    
    public DistrChi2(double nu_) {
        nu = nu_;
    }
    
    public double get() {
        return draw(() -> sample(nu));
    }
    
    public static double sample(double nu) {
        return 2 * DistrGamma.sample(nu / 2.0, 1.0);
    }
    
}
