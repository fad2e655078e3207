/*
 * Draws Rayleigh variates with scale sigma, 1 by default, by inversion.
 */
package com.xj.random;

public class DistrRayleigh extends Distr {
    
    private double sigma;
    
    public DistrRayleigh(double sigma_) {
        sigma = sigma_;
    }
    
    public DistrRayleigh() {
        sigma = 1.0;
    }
    
    public double get() {
        return draw(() -> sample(sigma));
    }
    
    public static double sample() {
        return sample(1.0);
    }
    
    
    public static double sample(double sigma_) {
        // Excluding u = 0 keeps the log finite; u = 1 yields 0.
        double u = uniform_pos();
        return sigma_ * Math.sqrt(-2.0 * Math.log(u));
    }
}
