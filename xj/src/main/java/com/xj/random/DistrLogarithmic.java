/*
 * Draws a positive integer from the logarithmic distribution with parameter p.
 */
package com.xj.random;

public class DistrLogarithmic extends Distr {
    
    private double p;
    
    public DistrLogarithmic(double p_) {
        p = p_;
    }
    
    public double get() {
        return draw(() -> sample(p));
    }
    
    public static int sample(double p) {
        double t = Math.log(1 - p);
        double u = uniform_pos();
        
        if (u >= p) {
            return 1;
        } else {
            // With q = 1 - (1-p)^v, u ≤ q² yields 3 or more, q² < u ≤ q yields 2, larger u yields
            // 1.
            double q = 1 - Math.exp(t * uniform_pos());
            
            if (u <= q * q) {
                return (int) (1 + Math.log(u) / Math.log(q));
            } else if (u <= q) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
