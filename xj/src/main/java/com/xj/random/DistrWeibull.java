/*
 * Draws Weibull variates with scale mu and shape a by inversion, mu·(-log u)^(1/a), with u never
 * 0.
 */
package com.xj.random;

public class DistrWeibull extends Distr {
    
    private double mu;
    private double a;
    
    public DistrWeibull(double mu_, double a_) {
        mu = mu_;
        a = a_;
    }
    
    public double get() {
        return draw(() -> sample(mu, a));
    }
    
    public static double sample(double mu, double a) {
        double u = uniform_pos();
        return (mu * Math.pow((-Math.log(u)), 1.0 / a));
    }
    
}
