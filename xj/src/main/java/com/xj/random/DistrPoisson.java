package com.xj.random;

public class DistrPoisson extends Distr {
    
    private double mu;
    
    public DistrPoisson(double mu_) {
        mu = mu_;
    }
    
    public double get() {
        return draw(() -> sample(mu));
    }
    
    public static int sample(double mu_) {
        double mu = mu_;
        int k = 0;
        
        
        /* For large mu, take out an appropriate binomial factor to bring the
         * remaining mu into a manageable range. */
        while (mu > 10) {
            // m is 87.5% of mu, e.g. mu = 20 gives m = 17; g is the arrival time of the m-th
            // event.
            int m = (int) (mu * 0.875);
            
            double g = DistrGamma.gamma_int(m);
            
            // If that arrival lies beyond mu, the count is binomial over the first m - 1 arrivals;
            // otherwise m events are counted and mu shrinks by g.
            if (g >= mu) {
                return  k + DistrBinomial.sample(mu / g, m - 1);
            } else {
                k += m;
                mu -= g;
            }
        }
        
        /* Inversion: multiply uniform variates until the product
         * drops to exp(-mu) or below. */
        
        double emu = Math.exp(-mu);
        double p = 1.0;
        // Multiplies uniforms until the product drops to exp(-mu); the last factor is not counted,
        // hence k - 1.
        do {
            double u = uniform();
            p *= u;
            k++;
        } while (p > emu);
        return k - 1;
    }
}
