/*
 * Checks Func's random draws and the com.xj.random distribution classes. For each distribution the
 * mean of many draws must match its expected value. Reseeding a generator must repeat its draws.
 * Three Func wrappers must also equal their Distr samplers when the arguments are reordered. Func
 * draws from the generator passed to setRandomGenerator, and each Distr instance can be given its
 * own.
 */
package com.xj.anylogic;

import static org.junit.jupiter.api.Assertions.*;

import com.xj.random.*;
import java.util.Random;
import java.util.function.DoubleSupplier;
import org.junit.jupiter.api.Test;

class RandomTest {

    /** The mean of many draws of each distribution is its expected value. */
    @Test
    void drawsFollowTheirDistributions() {
        // A fixed seed makes every mean check below reproducible.
        Func.setRandomGenerator(new Random(1));
        draw("uniform", 0.5, Func::uniform);
        draw("uniform(4)", 2.0, () -> Func.uniform(4));
        draw("uniform(2,6)", 4.0, () -> Func.uniform(2, 6));
        draw("uniform_discr(5)", 2.5, () -> Func.uniform_discr(5));
        draw("uniform_discr(3,5)", 4.0, () -> Func.uniform_discr(3, 5));
        draw("randomTrue", 0.3, () -> Func.randomTrue(0.3) ? 1 : 0);
        draw("bernoulli", 0.3, () -> Func.bernoulli(0.3));
        // The expected means show the parameters: beta(2, 3, 10, 20) spans [10, 20] with mean 10 +
        // 10·2/5 = 14, and erlang(2, 3, 1) has mean 2·3 + 1 = 7.
        draw("beta", 14.0, () -> Func.beta(2, 3, 10, 20));
        draw("binomial", 6.0, () -> Func.binomial(0.3, 20));
        draw("chi2", 3.0, () -> Func.chi2(3));
        draw("erlang", 7.0, () -> Func.erlang(2, 3, 1));
        draw("exponential", 0.5, () -> Func.exponential(2));
        draw("gamma", 5.0, () -> Func.gamma(2.5, 2));
        draw("gamma large", 15.0, () -> Func.gamma(15, 1));
        draw("geometric", 2.0, () -> Func.geometric(0.5));
        // Mean 1 shows that the second argument of normal is the mean.
        draw("normal", 1.0, () -> Func.normal(2, 1));
        draw("pareto", 1.5, () -> Func.pareto(3, 1));
        draw("pareto(3)", 1.5, () -> Func.pareto(3));
        // poisson takes the reciprocal of its mean, 1/0.05 = 20, whereas DistrPoisson(3) has mean
        // 3; in the same way exponential(2) has mean 0.5 but DistrExponential(2) has mean 2.
        draw("poisson", 20.0, () -> Func.poisson(0.05));
        draw("rayleigh", Math.sqrt(Math.PI / 2), () -> Func.rayleigh(1));
        draw("triangular", 5 / 3.0, () -> Func.triangular(0, 1, 4));
        draw("weibull", 0.8862, () -> Func.weibull(2, 1));
        draw("Gamma.get", 6.0, new DistrGamma(2, 3)::get);
        draw("Lognormal", Math.exp(0.125), new DistrLognormal(0, 0.5)::get);
        draw("Laplace", 0.0, DistrLaplace::sample);
        draw("Logistic", 0.0, new DistrLogistic(1)::get);
        // 4 draws from 5 + 15 items of which 5 count give a mean of 4·5/20 = 1; 16 draws give 4.
        draw("Hypergeometric", 1.0, () -> DistrHypergeometric.sample(5, 15, 4));
        draw("Hypergeometric many", 4.0, new DistrHypergeometric(5, 15, 16)::get);
        draw("NegativeBinomial", 3.0, new DistrNegativeBinomial(0.5, 3)::get);
        draw("Logarithmic", 1 / Math.log(2), new DistrLogarithmic(0.5)::get);
        draw("Gumbel1", 0.5772, new DistrGumbel1(1, 1)::get);
        draw("Gumbel2", 1.3541, new DistrGumbel2(3, 1)::get);
        draw("Exponential", 2.0, new DistrExponential(2)::get);
        draw("Erlang", 6.0, new DistrErlang(2, 3)::get);
        draw("Triangular", 5 / 3.0, new DistrTriangular(0, 4, 1)::get);
        draw("Poisson", 3.0, new DistrPoisson(3)::get);
        draw("Pareto", 1.5, new DistrPareto(3)::get);
        draw("Chi2", 4.0, new DistrChi2(4)::get);
        draw("Uniform", 4.0, new DistrUniform(2, 6)::get);
        draw("Binomial", 1.5, new DistrBinomial(0.3, 5)::get);
        draw("Beta", 0.4, new DistrBeta(2, 3)::get);
        draw("Bernoulli", 0.3, new DistrBernoulli(0.3)::get);
        draw("Geometric", 2.0, new DistrGeometric(0.5)::get);
        draw("Rayleigh", 2 * Math.sqrt(Math.PI / 2), new DistrRayleigh(2)::get);
        draw("Normal", 1.0, new DistrNormal(2, 1)::get);
    }

    /**
     * The tolerance is 3% of the mean but never below 0.03: for a mean of 20 it is 0.6.
     */
    private static void draw(String name, double mean, DoubleSupplier s) {
        double sum = 0;
        for (int i = 0; i < 100000; i++) sum += s.getAsDouble();
        assertEquals(mean, sum / 100000, 0.03 * Math.max(1, Math.abs(mean)), name);
    }

    @Test
    void seededGeneratorRepeatsItsDraws() {
        // Combining four methods in one sum makes the repeat check cover all of them.
        DoubleSupplier draws = () -> Func.uniform() + Func.normal() + Func.gamma(2.5, 1) + Func.poisson(0.05);
        Func.setRandomGenerator(new Random(42));
        double first = draws.getAsDouble();
        Func.setRandomGenerator(new Random(42));
        assertEquals(first, draws.getAsDouble());
        // Each Distr instance is reseeded on its own, and reseeding both repeats their sum.
        Distr gamma = new DistrGamma(2.5, 1), normal = new DistrNormal();
        gamma.setRandomGenerator(new Random(7));
        normal.setRandomGenerator(new Random(7));
        double own = gamma.get() + normal.get();
        gamma.setRandomGenerator(new Random(7));
        normal.setRandomGenerator(new Random(7));
        assertEquals(own, gamma.get() + normal.get());
    }

    /** erlang and weibull pass their arguments reversed, triangular passes (a, c, b). */
    @Test
    void argumentOrdersAsStated() {
        double[] x = new double[6];
        // Pass k = 0 draws through Func and pass k = 1 through the Distr static samplers, each
        // from seed 5 and in the same order, storing draw i at 3k + i; equal triples confirm the
        // argument orders.
        for (int k = 0; k < 2; k++) {
            Func.setRandomGenerator(new Random(5));
            x[3 * k] = k == 0 ? Func.erlang(0.5, 3) : DistrGamma.sample(3, 0.5);
            x[3 * k + 1] = k == 0 ? Func.weibull(2, 3) : DistrWeibull.sample(3, 2);
            x[3 * k + 2] = k == 0 ? Func.triangular(1, 2, 5) : DistrTriangular.sample(1, 5, 2);
        }
        assertArrayEquals(new double[] {x[3], x[4], x[5]}, new double[] {x[0], x[1], x[2]});
    }
}
