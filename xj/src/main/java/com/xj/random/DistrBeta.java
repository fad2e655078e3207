/*
 * Draws a beta(a, b) variate as the ratio x1/(x1+x2) of two unit-scale gamma draws with shapes a
 * and b.
 */
package com.xj.random;

public class DistrBeta extends Distr {
    
    double a;
    double b;
    
    public DistrBeta(double a_, double b_) {
        a = a_;
        b = b_;
    }
    
    public double get() {
        return draw(() -> sample(a, b));
    }
    
    public static double sample(double a, double b) {
        double x1 = DistrGamma.sample(a);
        double x2 = DistrGamma.sample(b);
        return x1 / (x1 + x2);
    }
    
}
