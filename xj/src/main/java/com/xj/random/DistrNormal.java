/*
 * Draws normal variates from the generator's nextGaussian, scaled by sigma and shifted by mean;
 * constructors take sigma before mean.
 */
package com.xj.random;

public class DistrNormal extends Distr {
    
    double sigma, mean;
    
    public DistrNormal() {
        sigma = 1.0;
        mean  = 0.0;
    }
    
    public DistrNormal(double sigma_) {
        sigma = sigma_;
        mean = 0.0;
    }
    
    public DistrNormal(double sigma_, double mean_) {
        sigma = sigma_;
        mean = mean_;
    }
    
    public double get() {
        return draw(() -> sample(sigma, mean));
    }
    
    /**
     * The static forms read default_generator directly; through get(), draw points that field at
     * the instance generator meanwhile.
     */
    public static double sample() {
        return default_generator.nextGaussian();
    }
    
    public static double sample(double sigma) {
        return default_generator.nextGaussian() * sigma;
    }
    
    public static double sample(double sigma, double mean) {
        return default_generator.nextGaussian() * sigma + mean;
    }
    
}
