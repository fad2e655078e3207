/*
 * Draws a logistic variate of scale mu as mu·log(x/(1-x)) for uniform x; x = 0.5 gives 0.
 */
package com.xj.random;

public class DistrLogistic extends Distr {
    
    private double mu;
    
    public DistrLogistic(double mu_) {
        mu = mu_;
    }
    
    public double get() {
        return draw(() -> sample(mu));
    }
    
    public static double sample(double mu_) {
        double x;
        do {
            x =  uniform_pos();
        } while (x == 1);
        return (mu_ * Math.log(x / (1 - x)));
    }
}
