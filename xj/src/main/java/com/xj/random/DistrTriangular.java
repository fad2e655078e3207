/*
 * Draws triangular variates on [min, max] peaking at mode by scaling a unit triangular draw
 * peaking at r.
 */
package com.xj.random;

public class DistrTriangular extends Distr {
    
    private double min;
    private double max;
    private double mode;
    
    public DistrTriangular(double min_, double max_) {
        min = min_;
        max = max_;
        mode = (min_ + max_) / 2.0;
    }
    
    /**
     * The smaller bound becomes the mode and the larger the maximum.
     */
    public DistrTriangular(double min_, double random_bound1, double random_bound2) {
        min = min_;
        mode = Math.min(random_bound1, random_bound2);
        max = Math.max(random_bound1, random_bound2);
    }

    public double get() {
        return draw(() -> sample(min, max, mode));
    }
    
    public static double sample(double min_, double max_) {
        return min_ + (max_ - min_) * sample(0.5);
    }
    
    public static double sample(double min_, double max_, double mode_) {
        // The last two arguments are interchangeable: the larger is the upper bound, the smaller
        // the peak.
        if (max_ > mode_) {
            return sample(min_, mode_, max_);
        }
        
        if (min_ < mode_) {
            // Here mode_ holds the upper bound: min 0, peak 1, upper 4 gives 4·sample(0.25); equal
            // bounds return min.
            return min_ + (mode_ - min_) * sample((max_ - min_) / (mode_ - min_));
        }
        
        return min_;
    }
    
    private static double sample(double r) {
        double r1;
        double u = uniform();
        
        // u below r inverts the rising side, otherwise the falling side; r = 0.5, u = 0.125 gives
        // 0.25.
        if (u < r){
            r1 = Math.sqrt(r * u);
        } else {
            r1 = 1.0 - Math.sqrt((u - 1.0) * (r - 1.0));
        }
        return r1;
    }
    
}
