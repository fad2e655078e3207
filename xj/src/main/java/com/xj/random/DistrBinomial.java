/*
 * Counts successes among n trials with probability p, splitting batches above ten trials with beta
 * order statistics.
 */
package com.xj.random;

public class DistrBinomial extends Distr {
    
    double p;
    int n;
    
    public DistrBinomial(double p_, int n_) {
        p = p_;
        n = n_;
    }
    
    public double get() {
        return draw(() -> sample(p, n));
    }
    
    public static int sample(double p_, int n_) {
        double p = p_;
        int n = n_;
        int k = 0;
        
        /* Split large n via a beta variate until n is small */
        while (n > 10) {
            double x = 0;
            
            // For n = 20, a = 11 and b = 10, so x acts as the 11th smallest of 20 uniforms.
            int a = 1 + n / 2;
            int b = 1 + n - a;
            
            x = DistrBeta.sample(a, b);
            
            if (x >= p) {
                n = a - 1;
                p /= x;
            } else {
                // The a uniforms up to x all lie below p; the b - 1 above x continue with p
                // rescaled.
                k += a;
                n = b - 1;
                p = (p - x) / (1 - x);
            }
        }
        
		for (int i = 0; i < n; i++) {
            double u = uniform();
            if (u < p)
            ++k;
		}
        
        return k;
    }
}
