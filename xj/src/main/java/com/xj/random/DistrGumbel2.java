package com.xj.random;

public class DistrGumbel2 extends Distr {
    
    private double a;
    private double b;
    
    /**
     * Gumbel Type II Distribution
     * @param a_ a parameter
     * @param b_ b parameter
     */
    public DistrGumbel2(double a_, double b_) {
        a = a_;
        b = b_;
    }
    
    public double get() {
        return draw(() -> sample(a, b));
    }
    
    public static double sample(double a_, double b_) {
        // Inverse transform x = (-b / ln u)^(1/a); ln u is negative, so the base is positive for b
        // > 0.
        double u = uniform_pos();
        return Math.pow(-b_ / Math.log(u), 1.0 / a_);
    }
    
}
