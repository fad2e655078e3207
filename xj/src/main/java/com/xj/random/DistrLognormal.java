/*
 * Draws exp(zeta + sigma·z), where z is a standard normal built by the polar method.
 */
package com.xj.random;

public class DistrLognormal extends Distr {
    
    private double zeta;
    private double sigma;
    
    public DistrLognormal(double zeta_, double sigma_) {
        zeta = zeta_;
        sigma = sigma_;
    }
    
    public double get() {
        return draw(() -> sample(zeta, sigma));
    }
    
    public static double sample(double zeta_, double sigma_) {
        double x, y, r2;
        // Points outside the unit disk or at its centre are redrawn, since r2 = 0 would divide by
        // zero; y serves only this test.
        do {
            x = -1 + 2 * uniform();
            y = -1 + 2 * uniform();
            r2 = x * x + y * y;
        } while (r2 > 1.0 || r2 == 0.0);
    
        return Math.exp(sigma_ * (x * Math.sqrt(-2.0 * Math.log(r2) / r2)) + zeta_);
    }
}
