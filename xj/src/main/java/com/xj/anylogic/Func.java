/*
 * Gathers static helpers for simulation expressions: random variates built from uniform draws or
 * handed to the Distr sampler classes, thin wrappers over java.lang.Math, and arithmetic overloads
 * that choose Matrix or HyperArray operations by the static types of the operands.
 * setRandomGenerator hands a Random to Distr as its default, and every uniform-based sampler here
 * draws through Distr.uniform, directly or via uniform(). Conversion methods move values between
 * double, Matrix and HyperArray, and report impossible conversions through Engine. The zidz, xidz
 * and limit families guard divisions that come out NaN or infinite and clamp values to bounds.
 */
package com.xj.anylogic;

import com.xj.jama.Matrix;
import com.xj.random.Distr;
import com.xj.random.DistrBinomial;
import com.xj.random.DistrGamma;
import com.xj.random.DistrNormal;
import com.xj.random.DistrPoisson;
import com.xj.random.DistrRayleigh;
import com.xj.random.DistrTriangular;
import com.xj.random.DistrWeibull;

import java.util.Random;

public class Func {

    /**
     * Passes r to Distr as its default generator; draws taken before this call are not affected.
     */
    public static void setRandomGenerator(Random r) {
        Distr.setDefaultRandomGenerator(r);
    }
    public static double uniform() {
        return Distr.uniform();
    }
    /**
     * Invoking this function generates a random value from the default uniform distribution,
     * excluding zero.
     * @return
     */
    public static double uniform_pos() {
        // Redraws until the value is nonzero, so callers can take log(u) or raise u to a negative
        // power without getting an infinity; exponential, geometric and pareto rely on this.
        double u;
        do {
            u = uniform();
        }
        while (u == 0);
        return u;
    }
    /**
     * Scales one draw by a; with draws in [0, 1) and a = 10 the result lies in [0, 10).
     */
    public static double uniform(double a) {
        return a * uniform();
    }

    /**
     * Generate continuous uniform random value between min and max (max not inclusive)
     * @param min Minimum value for random variate x. 
     * @param max Maximum value (not inclusive) for random variate x.
     * @return
     */
    public static double uniform(double min, double max) {
        // Maps the draw linearly onto the interval: for min = 2, max = 5 and a draw of 0.4 the
        // result is 2 + 0.4 * 3 = 3.2.
        return min + uniform() * (max - min);
    }
    /**
     * Yields one of the N + 1 integers 0 through N: the draw is stretched to [0, N + 1) and
     * truncated, so N = 4 and a draw of 0.9 give (int) 4.5 = 4.
     */
    public static int uniform_discr(int N) {
        return (int)(Distr.uniform() * (N + 1));
    }

    /**
     * Generate a random discrete uniform number
     * @param min Minimum value for random variate x.
     * @param max Maximum value (max inclusive) for random variate x.
     * @return
     */
    public static int uniform_discr(int min, int max) {
        // The range holds max - min + 1 integers so that max itself can be reached; for min = 3,
        // max = 5 a draw of 0.99 gives (int) 2.97 + 3 = 5, and a draw of 0.1 gives 0 + 3 = 3.
        return (int)(Distr.uniform() * (max - min + 1)) + min;
    }
    /**
     * With draws in [0, 1), p <= 0 never yields true and p >= 1 always does; in between, true
     * comes up with probability p.
     */
    public static boolean randomTrue(double p) {
        return uniform() < p;
    }
    /**
     * Uses the complementary test, so for the same draw it returns true exactly when randomTrue
     * would return false.
     */
    public static boolean randomFalse(double p) {
        return uniform() >= p;
    }

    /**
     * Same test as randomTrue, encoded as 1.0 or 0.0 so the result can enter numeric expressions
     * directly.
     */
    public static double bernoulli(double p) {
        return uniform() < p ? 1.0 : 0.0;
    }

    /**
     * Draws two independent gamma variates with shapes a and b and unit scale and returns x / (x +
     * y), which lies between 0 and 1; for x = 2 and y = 6 that is 0.25.
     */
    public static double beta(double a, double b) {
        double x, y;
        x = gamma(a,1);
        y = gamma(b,1);
        return x / (x + y);

    }

    /**
     * Generate a random number following beta distribution with shape parameters a and b,
     * scaled from the interval [0, 1] to the interval between min and max.
     * @param a Shape (alpha) parameter.
     * @param b Shape (beta) parameter.
     * @param min Minimum value for random variate x.
     * @param max Maximum value for random variate x.
     * @return
     */
    public static double beta(double a, double b, double min, double max) {
        // Stretches the unit-interval beta value onto [min, max]; a beta of 0.25 with min = 10 and
        // max = 30 gives 15.
        return min + beta(a,b) * (max - min);
    }

    /**
     * Samples a single trial, so the number of successes can only be 0 or 1.
     */
    public static int binomial(double p) {
        return DistrBinomial.sample(p, 1);
    }

    /**
     * Generate a binomially distributed random number of successes in N trials with success probability p
     * @param p
     * @param N
     * @return
     */
    public static int binomial(double p, int N) {
        return DistrBinomial.sample(p, N);
    }

    /**
     * Delegates with location b = 0.
     */
    public static double cauchy(double a) {
        return cauchy(a, 0);
    }

    public static double cauchy(double a, double b) {
        double u;
        do {
            u = uniform();
        }
        while (u == 0.5F);  // skip u = 0.5, where tan(pi * u) has its pole
        // Inverse transform: tan(pi * u) covers the whole real line as u runs over (0, 1), then
        // dividing by a and adding b rescales and shifts it, so a = 2, b = 1 and u = 0.25 give
        // tan(pi / 4) / 2 + 1 = 1.5.
        return Math.tan(Math.PI * u) / a + b;
    }
    
    /**
     * A chi-square variate with a degrees of freedom is twice a gamma variate with shape a / 2 and
     * unit scale; a = 4 samples shape 2.
     */
    public static double chi2(double a) {
        return 2 * DistrGamma.sample(a / 2, 1);
    }
    /**
     * Same sample as chi2(a), shifted by b.
     */
    public static double chi2(double a, double b) {
        return 2 * DistrGamma.sample(a / 2, 1) + b;
    }
    /**
     * The integer shape b goes first to DistrGamma.sample and a second, the reverse of the order
     * gamma(a, b) passes; the three-argument form adds c to the same sample.
     */
    public static double erlang(double a, int b) {
        return DistrGamma.sample(b, a);
    }
    public static double erlang(double a, int b, double c) {
        return DistrGamma.sample(b, a) + c;
    }
    public static double exponential() {
        return exponential(1);
    }
    public static double exponential(double a) {
        // Inverse transform -ln(u) / a with a nonzero u, so the result stays finite; u = 0.5 and a
        // = 2 give 0.693 / 2 = 0.347.
        return -Math.log(uniform_pos()) / a;
    }
    public static double exponential(double a, double b) {
        return exponential(a) + b;
    }
    public static double gamma(double a, double b) {
        return DistrGamma.sample(a, b);
    }
    public static double gamma(double a, double b, double c) {
        return DistrGamma.sample(a, b) + c;
    }
    public static int geometric(double p) {
        // Inverse transform on a log scale: p = 0.5 and u = 0.3 give ln 0.3 / ln 0.5 = 1.74, plus
        // 1, truncated to 2, so results start at 1. For p = 1 it returns 1 without taking log(1 -
        // p), which would be log(0).
        return (p == 1? 1: (int) (Math.log(uniform_pos()) / Math.log(1 - p) + 1.0));
    }
    public static double normal() {
        return DistrNormal.sample();
    }
    /**
     * Generate a random number following normal distribution with standard deviation a, and a mean of 0.
     * @param a standard deviation
     * @return
     */
    public static double normal(double a) {
        return normal() * a;
    }
    /**
     * Generate a random number following a normal distribution with mean b, and standard deviation a
     * @param a standard deviation
     * @param b mean
     * @return
     */
    public static double normal(double a, double b) {
        // Shifts and scales a standard normal draw: a draw of 1.5 with a = 2 and b = 10 gives 13.
        return normal() * a + b;
    }
    public static double pareto(double a) {
        // Delegates with scale b = 1, the smallest value the sample can take.
        return pareto(a, 1);
    }
    public static double pareto(double a, double b) {
        // Inverse transform with b as the lower bound: u = 0.25, a = 2 and b = 1 give 0.25^(-0.5)
        // = 2; uniform_pos keeps u^(-1/a) finite.
        return b * Math.pow(uniform_pos(), -1 / a);
    }
    public static int poisson(double a) {
        // Passes the reciprocal of a to DistrPoisson.sample, so a = 4 reaches the sampler as 0.25.
        return DistrPoisson.sample(1 / a);
    }
    public static double rayleigh(double a) {
        return DistrRayleigh.sample(a);
    }
    public static double rayleigh(double a, double b) {
        return DistrRayleigh.sample(a) + b;
    }
    public static double triangular(double a, double b) {
        return DistrTriangular.sample(a, b);
    }
    public static double triangular(double a, double b, double c) {
        // The last two arguments reach DistrTriangular.sample swapped, as (a, c, b).
        return DistrTriangular.sample(a, c, b);
    }
    public static double weibull(double a, double b) {
        // The arguments go to DistrWeibull.sample in reversed order, b then a; the three-argument
        // form adds shift c to the same sample.
        return DistrWeibull.sample(b, a);
    }
    public static double weibull(double a, double b, double c) {
        return DistrWeibull.sample(b, a) + c;
    }


// -------- Standard mathematical functions --------
    public static double abs(double x) {
        return Math.abs(x);
    }
    public static double acos(double x) {
        return Math.acos(x);
    }
    public static double asin(double x) {
        return Math.asin(x);
    }
    public static double atan(double x) {
        return Math.atan(x);
    }
    public static double atan2(double a, double b) {
        return Math.atan2(a, b);
    }
    public static double ceil(double a) {
        return Math.ceil(a);
    }
    public static double cos(double x) {
        return Math.cos(x);
    }
    public static double exp(double a) {
        return Math.exp(a);
    }
    public static HyperArray exp(HyperArray a) {
        return HyperArray.customFunc(a, _exp_func);
    }
    /**
     * Holds no state, so this one instance serves every exp(HyperArray) call.
     */
    private static HyperArray.UnaryFunc _exp_func = new HyperArray.UnaryFunc(){
        public double f(double a) {
            return Math.exp(a);
        }
    };
    public static double floor(double a) {
        return Math.floor(a);
    }
    public static double log(double a) {
        return Math.log(a);
    }
    public static double max(double a, double b) {
        return Math.max(a,b);
    }
    public static double min(double a, double b) {
        return Math.min(a,b);
    }
    public static double pow(double a, double b) {
        return Math.pow(a,b);
    }
    public static double rint(double a) {
        return Math.rint(a);
    }
    public static double sin(double a) {
        return Math.sin(a);
    }
    public static double sqrt(double a) {
        return Math.sqrt(a);
    }
    public static double tan(double a) {
        return Math.tan(a);
    }
    public static double toDegrees(double a) {
        return Math.toDegrees(a);
    }
    public static double toRadians(double a) {
        return Math.toRadians(a);
    }


// ---------- Matrix and hyper array operations --------

    /**
     * Construct matrix by rows. Elements are given row after row: the first cols elements
     * form the first row, the next cols elements the second row, and so on.
     * @param rows Number of rows
     * @param cols Number of columns
     * @param objects Elements coming from left to right and top to bottom.
     * @return
     */
    public static Matrix matrixByRows(int rows, int cols, double[] objects) {
        // objects holds the values in row-major order and needs at least rows * cols entries, or
        // the loop throws ArrayIndexOutOfBoundsException; element (row, col) is read from index
        // row * cols + col, so with cols = 3 the value at index 4 lands in row 1, column 1.
        double[][] values = new double[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                values[row][col] = objects[row * cols + col];
            }
        }
        return new Matrix(values, rows, cols);
    }

    public static HyperArray add(HyperArray a, HyperArray b) {
        return HyperArray.add(a,b);
    }
    public static HyperArray add(HyperArray a, double b) {
        return HyperArray.add(a,b);
    }
    public static HyperArray add(double a, HyperArray b) {
        return HyperArray.add(a,b);
    }
    public static Matrix add(Matrix a, Matrix b) {
        return a.plus(b);
    }
    public static double add(double a, double b) {
        return a + b;
    }        
    public static HyperArray sub(HyperArray a, double b) {
        return HyperArray.sub(a,b);
    }
    public static HyperArray sub(double a, HyperArray b) {
        return HyperArray.sub(a,b);
    }
    public static HyperArray sub(HyperArray a, HyperArray b) {
        return HyperArray.sub(a,b);
    }
    public static Matrix sub(Matrix a, Matrix b) {
        return a.minus(b);
    }
    public static double sub(double a, double b) {
        return a - b;
    }
    public static HyperArray mul(double a, HyperArray b) {
        return HyperArray.mul(a,b);
    }
    public static HyperArray mul(HyperArray a, double b) {
        return HyperArray.mul(a,b);
    }
    public static HyperArray mul(HyperArray a, HyperArray b) {
        return HyperArray.mul(a,b);
    }
    public static Matrix mul(Matrix a, Matrix b) {
        return a.times(b);
    }
    public static Matrix mul(double a, Matrix b) {
        // Multiplying a matrix by a scalar commutes, so a times b is computed as b.times(a).
        return b.times(a);
    }
    public static Matrix mul(Matrix a, double b) {
        return a.times(b);
    }
    public static double mul(double a, double b) {
        return a * b;
    }
    public static HyperArray div(HyperArray a, HyperArray b) {
        return HyperArray.div(a,b);
    }
    public static HyperArray div(HyperArray a, double b) {
        return HyperArray.div(a,b);
    }
    public static HyperArray div(double a, HyperArray b) {
        return HyperArray.div(a,b);
    }
    public static Matrix div(Matrix a, Matrix b) { //the right inverse, a * inv(b)
        // The result X satisfies X * b = a; for 1 by 1 matrices this reduces to ordinary division
        // a / b.
        return b.solveTranspose(a).transpose(); // solveTranspose returns the transpose
    }
    public static Matrix divRight(Matrix a, Matrix b) { //the left inverse, inv(b) * a
        return b.solve(a);
    }
    public static Matrix div(double a, Matrix b) { 
        // Inverts b once and scales every entry by a, giving a * inv(b); with 1 by 1 matrices this
        // is a / b.
        return b.inverse().times(a);
    }
    public static Matrix div(Matrix a, double b) {
        // Multiplies by the reciprocal; b = 0 turns nonzero entries infinite and zero entries NaN.
        return a.times(1/b);
    }
    public static double div(double a, double b) {
        return a / b;
    }
    public static HyperArray pow(HyperArray a, double b) {
        return HyperArray.pow(a,b);
    }
    public static HyperArray pow(double a, HyperArray b) {
        return HyperArray.pow(a,b);
    }
    public static HyperArray min(HyperArray a, HyperArray b) {
        return HyperArray.min(a,b);
    }        
    public static HyperArray min(HyperArray a, double b) {
        return HyperArray.min(a,b);
    }
    public static HyperArray min(double a, HyperArray b) {
        return HyperArray.min(b,a);
    }
    public static HyperArray max(HyperArray a, HyperArray b) {
        return HyperArray.max(a,b);
    }        
    public static HyperArray max(HyperArray a, double b) {
        return HyperArray.max(a,b);
    }
    public static HyperArray max(double a, HyperArray b) {
        return HyperArray.max(b,a);
    }

    public static Matrix neg(Matrix a) {
        return a.uminus();
    }

    public static HyperArray neg(HyperArray a) {
        return a.uminus();
    }
    public static double neg(double a) {
        return -a;
    }

    public static double scalar(Matrix a, Matrix b) {
        // Sums the products of matching entries: [[1,2],[3,4]] with [[5,6],[7,8]] gives 5 + 12 +
        // 21 + 32 = 70. Mismatched shapes throw rather than summing a partial overlap.
        if (a.getColumnDimension() == b.getColumnDimension() &&
            a.getRowDimension() == b.getRowDimension())
        {
            double[][] av = a.getArray();
            double[][] bv = b.getArray();
            double sum = 0;
            for (int i = 0; i < av.length; i++) {
                for (int j = 0; j < av[0].length; j++) {
                    sum += av[i][j] * bv[i][j];
                }
            }
            return sum;
        }
        else throw new IllegalArgumentException("Matrix dimensions must agree.");
    }

    public static double get(Matrix m, int index) {
        // Treats the matrix as a vector: with several rows the index runs down column 0, otherwise
        // along row 0. A 3 by 1 matrix and index 2 read (2, 0), a 1 by 3 matrix reads (0, 2), and
        // a matrix with several rows and columns is read in its first column only.
        return m.getRowDimension() > 1? m.get(index, 0): m.get(0, index);
    }
    public static double get(Matrix m, int row, int col) {
        return m.get(row, col);
    }
    public static HyperArray get(HyperArray m, EnumItem item) {
        return m.get(item);
    }
    public static HyperArray get(HyperArray m, EnumItem item1, EnumItem item2) {
        return m.get(item1, item2);
    }
    public static HyperArray get(HyperArray m, EnumItem item1, EnumItem item2, EnumItem item3) {
        return m.get(item1, item2, item3);
    }
    public static HyperArray get(HyperArray m, EnumItem item1, EnumItem item2, EnumItem item3, EnumItem item4) {
        return m.get(item1, item2, item3, item4);
    }
    public static HyperArray sum(HyperArray a, EnumItem item) {
        return a.sum(item);
    }
    public static HyperArray sum(HyperArray a, EnumItem item1, EnumItem item2) {
        return a.sum(item1, item2);
    }
    public static HyperArray sum(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3) {
        return a.sum(item1, item2, item3);
    }
    public static HyperArray sum(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3, EnumItem item4) {
        return a.sum(item1, item2, item3, item4);
    }
    /**
     * The overloads for one to four items differ only in the length of the item array they build,
     * here and in the max family below.
     */
    public static HyperArray min(HyperArray a, EnumItem item) {
        return HyperArray.min(a, new EnumItem[] {item});
    }
    public static HyperArray min(HyperArray a, EnumItem item1, EnumItem item2) {
        return HyperArray.min(a, new EnumItem[] {item1, item2});
    }
    public static HyperArray min(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3) {
        return HyperArray.min(a, new EnumItem[] {item1, item2, item3});
    }
    public static HyperArray min(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3, EnumItem item4) {
        return HyperArray.min(a, new EnumItem[] {item1, item2, item3, item4});
    }

    public static HyperArray max(HyperArray a, EnumItem item) {
        return HyperArray.max(a, new EnumItem[] {item});
    }
    public static HyperArray max(HyperArray a, EnumItem item1, EnumItem item2) {
        return HyperArray.max(a, new EnumItem[] {item1, item2});
    }
    public static HyperArray max(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3) {
        return HyperArray.max(a, new EnumItem[] {item1, item2, item3});
    }
    public static HyperArray max(HyperArray a, EnumItem item1, EnumItem item2, EnumItem item3, EnumItem item4) {
        return HyperArray.max(a, new EnumItem[] {item1, item2, item3, item4});
    }

    public static double todouble(double x) {
        return x;
    }
    public static Matrix toMatrix(double x) {
        return new Matrix(1, 1, x);
    }
    public static HyperArray toHyperArray(double x) {
        // An empty dimension list with a single value makes a hyper array that carries just x.
        return new HyperArray(new EnumItem[0], new double[] {x});
    }
    public static HyperArray toHyperArray(HyperArray template, double d) {
        // Builds a hyper array on the template's dimensions and adds d to it, so the scalar takes
        // the template's shape.
        return add(d, new HyperArray(template.getDimensions()));
    }
    public static HyperArray toHyperArray(HyperArray template, Matrix m) {
        // Reports the error through Engine and returns null on every path.
        Engine.error("Unable to convert matrix to hyper array. Subscripts are unknown.");
        if (m != null && template != null) return null;
        return null;
    }        
    public static HyperArray toHyperArray(HyperArray template, HyperArray h) {
        // Adding h to a hyper array on the template's dimensions combines their dimensions; if the
        // count then differs from the template's, h carried a dimension the template lacks, which
        // is reported while b is still returned.
        HyperArray b = add(h, new HyperArray(template.getDimensions()));
        if (b.getDimensions().length != template.getDimensions().length) {
            Engine.error("Dimenstions of hyper array in right-hand side must be enclosed in the dimension of the left-hand side variable");
        }
        return b;
    }        
    public static double todouble(Matrix m) {
        // A matrix larger than 1 by 1 is reported through Engine.setError, but element (0, 0) is
        // still returned.
        if (m.getRowDimension() != 1 || m.getColumnDimension() != 1) {
            Engine.setError("Matrix having more than 1 element cannot be converted to a scalar.");
        }
        return m.get(0, 0);
    }
    public static Matrix toMatrix(Matrix m) {
        return m;
    }
    public static HyperArray toHyperArray(Matrix m) {
        // Both paths return null after the error is reported.
        Engine.error("Unable to convert matrix to hyper array. Subscripts are unknown.");
        if (m != null) return null;
        return null;
    }
    public static double todouble(HyperArray h) {
        return h.doubleValue();
    }
    public static Matrix toMatrix(HyperArray h) {
        // Both paths return null after the error is reported.
        Engine.error("Unable to convert hyper matrix to regualar matrix.");
        if (h != null) return null;
        return null;
    }
    public static HyperArray toHyperArray(HyperArray h) {
        return h;
    }

    //Extra functions
    
    public static double getTime() {
        // Reads the current model time through the shared Engine.engine instance, which must
        // already be set, or the call throws NullPointerException.
        return Engine.engine.timeManager.getTime();
    }

    public static double zidz(double numerator, double denominator){
        // Division by zero gives infinity (5 / 0) or NaN (0 / 0), and both are replaced by 0; a
        // finite quotient such as 6 / 4 = 1.5 is returned unchanged.
        double d = numerator/denominator;

        if(Double.isNaN(d) || Double.isInfinite(d)) {
               d = 0.0f;
       }

        return d;
    }

    public static HyperArray zidz(double numerator, HyperArray denominator){
        // Divides first, then xidz_matrix replaces NaN and infinite entries with 0; all three
        // hyper array zidz overloads follow this pattern.
        HyperArray d = div(numerator,denominator);
       return xidz_matrix(d, 0.0f);

    }

    public static HyperArray zidz(HyperArray numerator, double denominator){
        HyperArray d = div(numerator,denominator);
        return xidz_matrix(d, 0.0f);

    }

    public static HyperArray zidz(HyperArray numerator, HyperArray denominator){
        HyperArray d = div(numerator,denominator);
       return xidz_matrix(d, 0.0f);

    }

    public static double xidz(double numerator,double denominator, double default_value){
   /* Return the quotient of numerator and denominator, or a replacement value

    in case the division is undefined (division by zero). */
       double d = numerator/ denominator ;

        // NaN and infinite quotients both take default_value, so xidz(3, 0, -1) returns -1 and
        // xidz(0, 0, -1) does too.
        if(Double.isNaN(d) || Double.isInfinite(d)) {
               d = default_value;
       }

        return d;

    }

    public static HyperArray xidz(double numerator, HyperArray denominator, double default_value){
   /* Return the quotient of numerator and denominator, or a replacement value

    in case the division is undefined (division by zero). */
       HyperArray d = div(numerator,denominator);

       // Shares xidz_matrix with the zidz overloads, which pass 0 as the replacement.
       return xidz_matrix(d, default_value);

    }

    public static HyperArray xidz(HyperArray numerator, double denominator, double default_value){
   /* Return the quotient of numerator and denominator, or a replacement value

    in case the division is undefined (division by zero). */
          HyperArray d = div(numerator,denominator);


       return xidz_matrix(d, default_value);

    }

    public static HyperArray xidz(HyperArray numerator, HyperArray denominator, double default_value){
   /* Return the quotient of numerator and denominator, or a replacement value

    in case the division is undefined (division by zero). */
          HyperArray d = div(numerator,denominator);


       return xidz_matrix(d, default_value);

    }

    private static HyperArray xidz_matrix(HyperArray d, double default_value){

        // Replaces each NaN or infinite entry of d.getArray() with default_value and returns d;
        // finite entries, zero included, are left as they are.
        double[] array = d.getArray();
        for(int i = 0; i < array.length; i++){
            if(Double.isNaN(array[i]) || Double.isInfinite(array[i])){
                array[i] = default_value;
            }
        }
        return d;

    }

    public static double limitMin(double value, double minVal){

        // A NaN value fails the comparison and comes back as NaN; value 3 with minVal 5 gives 5.
        if (value < minVal) {
            value = minVal;
        }
            return value;

    }

    public static double limitMax(double value, double maxVal){

        // Any value not below maxVal becomes maxVal, and so does NaN, since NaN < maxVal is false;
        // value 7 with maxVal 5 gives 5.
        if (value < maxVal) {
            value = value;
        }
            else
                value = maxVal;

        return value;

    }

    public static double limit(double minVal, double value, double maxVal){

        // The lower bound is checked first, so if minVal exceeds maxVal a value below minVal
        // returns minVal. limit(0, 12, 10) gives 10 and limit(0, -3, 10) gives 0; NaN fails both
        // tests and comes back unchanged.
        if (value < minVal) {
            value = minVal;
        }
            else
        if (value > maxVal) {
            value = maxVal;
        }

        return value;

    }
}
