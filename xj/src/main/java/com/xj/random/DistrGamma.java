/*
 * Draws gamma variates of shape a and scale b by adding a draw for the integer part of a to one
 * for its fractional part, then scaling by b; gamma_int is also reused by DistrPoisson.
 */
package com.xj.random;

public class DistrGamma extends Distr {
    
    private double a;
    private double b;
    
    public DistrGamma(double a_, double b_) {
        a = a_;
        b = b_;
    }
    
    public double get() {
        return draw(() -> gsl_ran_gamma(a, b));
    }
    
    public static double sample(double a) {
        return gsl_ran_gamma(a, 1.0);
    }
    
    public static double sample(double a, double b) {
        return gsl_ran_gamma(a, b);
    }
    
    private static double gsl_ran_gamma(double a, double b) {
        // For a = 2.5, ai = 2, giving gamma_int(2) + gamma_frac(0.5); a = 0 gives 0 since
        // gamma_int(0) is -log 1.
        int ai = (int) Math.floor(a);
        
        if (a == ai) {
            return b * gamma_int(ai);
        } else if ( ai == 0 ) {
            return b * gamma_frac(a);
        } else  {
            return b * (gamma_int(ai) +  gamma_frac(a - ai));
        }
    }
    
    static double gamma_int(int a) {
        if (a < 12) {
            double prod = 1;
            
            // A sum of a unit exponentials equals -log of a product of a uniforms, each above
            // zero.
            for (int i = 0; i < a; i++) {
                prod *= uniform_pos();
            }
            
            return -Math.log(prod);
        } else {
            return gamma_large(a);
        }
    }
    
    
    private static  double gamma_large(double a) {
        double sqa = Math.sqrt(2 * a - 1);
        double x, y, v;
        
        do {
            do {
                // y is a Cauchy variate; proposals with x ≤ 0 are redrawn since the acceptance
                // test takes log x.
                y = Math.tan(Math.PI * uniform());
                x = sqa * y + a - 1;
                /* Next we want P(x) = (1 + y^2)*exp((a-1)*log(x/(a-1)) - sqa*y) > U */
            } while (x <= 0);
            
            v = uniform();
        } while (v > (1 + y * y) * Math.exp((a - 1) * Math.log(x / (a - 1)) - sqa * y));
        
        return x;
    }
    
    
    public static double gamma_frac(double a) {
        /* Use 0 < a < 1 */
        double p, q, x, u, v;
        // p is the chance of proposing x = v^(1/a) rather than x = 1 - log v.
        p = Math.E / (a + Math.E);
        
        do {
            u = uniform();
            v = uniform_pos();
            
            if (u < p) {
                x = Math.exp( 1 / a * Math.log(v));
                q = Math.exp(-x);
            } else {
                x = 1 - Math.log(v);
                q = Math.exp( (a - 1) * Math.log(x));
            }
        } while (uniform() >= q);
        
        return x;
    }
}
