/*
 * Draws Laplace variates of width mu, 1 by default, centred at zero.
 */
package com.xj.random;

public class DistrLaplace extends Distr {
    
    private double mu;
    
    public DistrLaplace() {
        mu = 1;
    }
    
    public DistrLaplace(double mu_) {
        mu = mu_;
    }
    
    public double get() {
        return draw(() -> sample(mu));
    }
    
    public static double sample() {
        return sample(1.0);
    }
    
    public static double sample(double mu_) {
        double u;
        do {
            // The magnitude of u feeds an exponential and its sign picks the side; u = -0.5 gives
            // mu·log 0.5.
            u = 2 * uniform() - 1;
        }  while (u == 0);
        
        if (u < 0)
        return ( mu_ * Math.log(-u));
        else
        return (-mu_ * Math.log(u));
    }
}
