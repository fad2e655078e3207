package com.xj.random;

/**
 * Gumbel Type I
 */
public class DistrGumbel1 extends Distr {
    
    private double a;
    private double b;
    
    /**
     * Gumbel Type I Distribution
     * @param a_ a parameter
     * @param b_ b parameter
     */
    public DistrGumbel1(double a_, double b_) {
        a = a_;
        b = b_;
    }
    
    public double get() {
        return draw(() -> sample(a, b));
    }
    
    public static double sample(double a_, double b_) {
        // Inverse transform x = (ln b - ln(-ln u)) / a; u must be nonzero so ln u is finite.
        double u = uniform_pos();
        return (Math.log(b_) - Math.log(-Math.log(u))) / a_;
    }
}
