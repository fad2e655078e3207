/*
 * Checks Func's HyperArray operations against hand-worked values: element-wise arithmetic over the
 * union of the operands' dimensions, reductions and selection by enumeration item, mixing with
 * scalars, quotient replacement and conversions. Each case builds on the shared one-dimensional
 * arrays x and y and compares the flat values of getArray().
 */
package com.xj.anylogic;

import static com.xj.anylogic.Func.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HyperArrayTest {

    /**
     * Any item stands for its whole dimension: x is built from A[0] yet holds a value for both A
     * items.
     */
    static final EnumItem[] A = EnumItem.dimension(2), B = EnumItem.dimension(3);
    static final HyperArray x = new HyperArray(new EnumItem[] {A[0]}, new double[] {1, 2});
    static final HyperArray y = new HyperArray(new EnumItem[] {B[1]}, new double[] {10, 20, 30});

    private static void same(double[] values, HyperArray h) {
        assertArrayEquals(values, h.getArray(), 1e-12);
    }

    /** Element-wise over the union of dimensions, reductions, selection, conversions. */
    @Test
    void hyperArrayArithmetic() {
        // Dimensions follow the first operand's order with the last varying fastest, so entry (a,
        // b) sits at 3a + b: (1, 2) is 2 + 30 = 32 at index 5.
        HyperArray xy = add(x, y); // over (A, B), B varying fastest
        same(new double[] {11, 21, 31, 12, 22, 32}, xy);
        same(new double[] {-9, -19, -29, -8, -18, -28}, sub(x, y));
        same(new double[] {10, 20, 30, 20, 40, 60}, mul(x, y));
        same(new double[] {10, 10, 15}, div(y, new HyperArray(new EnumItem[] {B[0]}, new double[] {1, 2, 2})));
        same(new double[] {1, 1, 1, 2, 2, 2}, min(x, y));
        same(new double[] {10, 10, 20, 20, 30, 30}, max(y, x)); // over (B, A)
        // A reduction item names the dimension to collapse: dropping B gives 11 + 21 + 31 = 63 and
        // 12 + 22 + 32 = 66, and naming both dimensions gives 129.
        same(new double[] {63, 66}, sum(xy, B[2]));
        assertEquals(129, sum(xy, A[0], B[0]).doubleValue());
        same(new double[] {11, 21, 31}, min(xy, A[1]));
        assertEquals(32, max(xy, B[0], A[0]).doubleValue());
        // get picks the named item itself rather than its dimension: A[1] keeps the second row.
        same(new double[] {12, 22, 32}, get(xy, A[1]));
        assertEquals(21, todouble(get(xy, B[1], A[0])));
        same(new double[] {2, 3}, add(x, 1));
        same(new double[] {0, 1}, sub(x, 1));
        same(new double[] {2, 1}, sub(3, x));
        same(new double[] {2, 4}, mul(2, mul(x, 1)));
        same(new double[] {0.5, 1}, div(x, 2));
        same(new double[] {6, 3}, div(6, x));
        same(new double[] {1, 4}, pow(x, 2));
        same(new double[] {2, 4}, pow(2, x));
        same(new double[] {1, 1.5}, min(1.5, min(x, 1.5)));
        same(new double[] {1.5, 2}, max(1.5, max(x, 1.5)));
        same(new double[] {-1, -2}, neg(x));
        same(new double[] {Math.E, Math.exp(2)}, exp(x));
        same(new double[] {4, 4}, toHyperArray(x, 4));
        same(new double[] {1, 1, 1, 2, 2, 2}, toHyperArray(xy, toHyperArray(x)));
        assertEquals(3, todouble(toHyperArray(3)));
    }

    @Test
    void undefinedElementQuotientsAreReplaced() {
        // The 0 in z gives each quotient one undefined element, where zidz yields 0 and xidz its
        // third argument: 3/0 gives 0 and 0/0 gives 7.
        HyperArray z = sub(x, 1); // {0, 1}
        same(new double[] {0, 3}, zidz(3, z));
        same(new double[] {0, 0}, zidz(x, 0));
        same(new double[] {0, 0, 0, 10, 20, 30}, zidz(mul(z, y), sub(x, 1)));
        same(new double[] {7, 0}, xidz(0, z, 7));
        same(new double[] {7, 1}, xidz(z, z, 7));
        same(new double[] {-1, -1}, xidz(neg(x), 0, -1));
    }

    /** The right-hand side may only use dimensions of the template. */
    @Test
    void toHyperArrayRejectsForeignDimensions() {
        // y's dimension B is not one of x's, so converting onto x's shape must throw.
        assertThrows(RuntimeException.class, () -> toHyperArray(x, y));
        assertThrows(RuntimeException.class, () -> toMatrix(x));
    }
}
