/*
 * Checks Func's scalar math: the Math wrappers, clamping with limit, limitMin and limitMax,
 * division that replaces undefined quotients, and the starting model time.
 */
package com.xj.anylogic;

import static com.xj.anylogic.Func.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MathTest {

    /** Math wrappers, limits, safe division and model time. */
    @Test
    void mathLimitsDivisionAndTime() {
        assertArrayEquals(new double[] {3, 2, 180, 2, 8, Math.PI / 4, 1, 4, -2, 0.5},
            new double[] {sqrt(9), abs(-2), toDegrees(Math.PI), rint(2.5), pow(2, 3), atan2(1, 1),
                exp(log(1)) + sin(0), ceil(3.2), floor(-1.5), min(0.5, max(0.25, 3))}, 1e-12);
        // limit takes (min, value, max): limit(0, 12, 5) clamps 12 to 5; in these cases limitMin
        // returns the larger argument and limitMax the smaller.
        assertArrayEquals(new double[] {2, 5, 3, 2, 5, 10},
            new double[] {limitMin(1, 2), limitMin(5, 2), limitMax(3, 5), limit(2, 1, 5), limit(0, 12, 5), limit(0, 10, 10)});
        assertEquals(2, zidz(6, 3));
        assertEquals(2, xidz(6, 3, 1));
        assertEquals(0, getTime());
    }

    @Test
    void undefinedQuotientsAreReplaced() {
        // 1e308 / 1e-300 overflows to infinity, so an overflowing quotient is replaced just like a
        // division by zero.
        for (double[] q : new double[][] {{5, 0}, {-3, 0}, {0, 0}, {1e308, 1e-300}}) {
            assertEquals(0, zidz(q[0], q[1]));
            assertEquals(7, xidz(q[0], q[1], 7));
        }
    }

    /** Below min gives min, then only above max gives max; NaN passes limit and limitMin. */
    @Test
    void limitWhenMinAboveMax() {
        assertEquals(10, limit(10, 5, 0));
        // 12 is not below min 10 but is above max 0, so the result is 0.
        assertEquals(0, limit(10, 12, 0));
        assertEquals(Double.NaN, limit(10, Double.NaN, 0));
        assertEquals(Double.NaN, limitMin(Double.NaN, 0));
        assertEquals(5, limitMax(Double.NaN, 5));
    }
}
