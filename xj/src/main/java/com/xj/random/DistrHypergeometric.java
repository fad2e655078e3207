package com.xj.random;

public class DistrHypergeometric extends Distr {
    
    private int n1;
    private int n2;
    private int t;
    
    public DistrHypergeometric(int n1_, int n2_, int t_) {
        n1 = n1_;
        n2 = n2_;
        t = t_;
    }
    
    public double get() {
        return draw(() -> sample(n1, n2, t));
    }
    
    /**
     * Hypergeometric Distribution
     * @param n1_ n1 parameter
     * @param n2_ n2 parameter
     * @param t_ t parameter
     * @return number of items of the n1 kind among t items drawn
     */
    public static int sample(int n1_, int n2_, int t_) {
        // n1_left counts the remaining n1 items and n_left the remaining population; both shrink
        // as items are drawn.
        int n = n1_ + n2_;
        int n1_left = n1_;
        int n_left = n1_ + n2_;
        int a = 0;
        int t_local = t_;
        
        // Asking for more items than exist is clamped to drawing all of them.
        if (t_local > n) {
            t_local = n;
        }
        
        // For small t, draws t items directly; otherwise draws the n - t items left behind and
        // returns n1 minus their count.
        if (t_local < n / 2) {
            for (int i = 0; i < t_local; i++) {
                // Picks an n1 item with probability (n1 items left) / (items left).
                if (n_left * uniform() < n1_left) {
                    a++;
                    
                    // Once every n1 item is taken, no more can follow, so the loop stops early.
                    if (a == n1_)
                    return a;
                    
                    n1_left--;
                }
                n_left--;
            }
            
            return a;
        } else {
            t_local = n-t_local;
            
            for (int i = 0; i < t_local; i++) {
                if (n_left * uniform() < n1_left) {
                    a++;
                    
                    if (a == n1_) {
                        return (n1_ - a);
                    }
                    
                    n1_left--;
                }
                n_left--;
            }
            
            return n1_ - a;
        }
    }
    
}
