/*
 * Checks Func's matrix operations on com.xj.jama.Matrix: sums, products, solves, inverse, scalar
 * product, element access and conversions, then the calls that must fail. Results are compared as
 * row-packed values.
 */
package com.xj.anylogic;

import static com.xj.anylogic.Func.*;
import static org.junit.jupiter.api.Assertions.*;

import com.xj.jama.Matrix;
import org.junit.jupiter.api.Test;

class MatrixTest {

    private static void same(double[] rows, Matrix m) {
        assertArrayEquals(rows, m.getRowPackedCopy(), 1e-12);
    }

    /** Sums, products, solves, inverses, scalar product and conversions. */
    @Test
    void matrixArithmetic() {
        Matrix a = matrixByRows(2, 2, new double[] {1, 2, 3, 4});
        // Only the first rows x cols values are used, so the trailing 99 is dropped.
        Matrix b = matrixByRows(2, 2, new double[] {2, 0, 1, 3, 99});
        same(new double[] {3, 2, 4, 7}, add(a, b));
        same(new double[] {-1, 2, 2, 1}, sub(a, b));
        same(new double[] {4, 6, 10, 12}, mul(a, b));
        same(new double[] {2, 4, 6, 8}, mul(2, a));
        same(new double[] {0.5, 1, 1.5, 2}, mul(a, 0.5));
        same(new double[] {0.25, 0.5, 0.75, 1}, div(a, 4));
        same(new double[] {-1, -2, -3, -4}, neg(a));
        // div(a, b) right-multiplies by the inverse and divRight left-multiplies, so multiplying
        // by b on the matching side gives back a.
        same(new double[] {1, 2, 3, 4}, mul(div(a, b), b));      // a * inv(b)
        same(new double[] {1, 2, 3, 4}, mul(b, divRight(a, b))); // inv(b) * a
        same(new double[] {1, 0, 0, 1}, mul(div(1, b), b));
        // The scalar product sums element-wise products: 2 + 0 + 3 + 12 = 17.
        assertEquals(1 * 2 + 2 * 0 + 3 * 1 + 4 * 3, scalar(a, b));
        // Indices count from 0, and a single index reaches into either a column or a row vector.
        assertEquals(6, get(matrixByRows(2, 3, new double[] {1, 2, 3, 4, 5, 6}), 1, 2));
        assertEquals(3, get(matrixByRows(2, 1, new double[] {1, 3}), 1));
        assertEquals(3, get(matrixByRows(1, 2, new double[] {1, 3}), 1));
        assertEquals(5, todouble(toMatrix(5)));
        assertSame(a, toMatrix(a));
    }

    @Test
    void mismatchedOrUnconvertibleMatrices() {
        Matrix a = matrixByRows(1, 2, new double[] {1, 2});
        assertThrows(IllegalArgumentException.class, () -> scalar(a, matrixByRows(2, 1, new double[] {1, 2})));
        assertEquals(1, todouble(a)); // only records the error
        assertThrows(RuntimeException.class, () -> toHyperArray(a));
        assertThrows(RuntimeException.class, () -> toHyperArray(toHyperArray(1), a));
    }
}
