/*
 * Draws an Erlang variate as a gamma draw with shape n and scale a, so DistrGamma receives them in
 * reverse order.
 */
package com.xj.random;

public class DistrErlang extends Distr {
    
    /**
     * Erlang分布参数
     */
    private double a;
    private int n;
    
    public DistrErlang(double a_, int n_) {
        a = a_;
        n = n_;
    }
    
    public double get() {
        return draw(() -> sample(a, n));
    }
    
    public static double sample(double a_, int n_) {
        return    DistrGamma.sample((double)n_, a_);
    }
    
    
}
