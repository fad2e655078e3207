/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

/**
 * One value per combination of the items of its dimensions. The dims array holds one item of each
 * dimension (any item stands for its whole dimension); no dims means a single scalar value. The
 * values lie in one array, the first dimension varying slowest: with dims (a, b) of sizes 2 and 3
 * the element (a1, b2) is at 1 * 3 + 2.
 */
public class HyperArray {

    /** A function applied to each element by customFunc. */
    public interface UnaryFunc {
        double f(double a);
    }

    private final EnumItem[] dims;
    private final double[] data;

    public HyperArray(EnumItem[] dims, double[] data) {
        this.dims = dims;
        this.data = data;
    }

    /** All elements 0. */
    public HyperArray(EnumItem[] dims) {
        this(dims, new double[size(dims)]);
    }

    private static int size(EnumItem[] dims) {
        int n = 1;
        for (EnumItem d : dims) n *= d.dimension.length;
        return n;
    }

    public EnumItem[] getDimensions() {
        return dims;
    }

    /** The elements themselves, not a copy. */
    public double[] getArray() {
        return data;
    }

    /** The first (for a scalar the only) element. */
    public double doubleValue() {
        return data[0];
    }

    public HyperArray uminus() {
        return map(this, x -> -x);
    }

    public static HyperArray customFunc(HyperArray a, UnaryFunc f) {
        return map(a, f::f);
    }

    /** Position of dimension d in these dims, or -1. */
    private static int find(EnumItem[] dims, EnumItem d) {
        for (int i = 0; i < dims.length; i++) {
            if (dims[i].dimension == d.dimension) return i;
        }
        return -1;
    }

    /** The item numbers, per dimension of dims, of element i of an array with these dims. */
    private static int[] coords(EnumItem[] dims, int i) {
        int[] c = new int[dims.length];
        for (int k = dims.length - 1; k >= 0; k--) {
            int n = dims[k].dimension.length;
            c[k] = i % n;
            i /= n;
        }
        return c;
    }

    /** Index in this array of the element whose items are c, given per dimension of dims. */
    private int index(EnumItem[] dims, int[] c) {
        int i = 0;
        for (EnumItem d : this.dims) {
            i = i * d.dimension.length + c[find(dims, d)];
        }
        return i;
    }

    private static HyperArray map(HyperArray a, DoubleUnaryOperator f) {
        double[] r = new double[a.data.length];
        for (int i = 0; i < r.length; i++) r[i] = f.applyAsDouble(a.data[i]);
        return new HyperArray(a.dims, r);
    }

    /** Combines a and b element by element over the union of their dimensions (a's first). */
    private static HyperArray combine(HyperArray a, HyperArray b, DoubleBinaryOperator f) {
        List<EnumItem> u = new ArrayList<>(List.of(a.dims));
        for (EnumItem d : b.dims) {
            if (find(a.dims, d) < 0) u.add(d);
        }
        HyperArray r = new HyperArray(u.toArray(new EnumItem[0]));
        for (int i = 0; i < r.data.length; i++) {
            int[] c = coords(r.dims, i);
            r.data[i] = f.applyAsDouble(a.data[a.index(r.dims, c)], b.data[b.index(r.dims, c)]);
        }
        return r;
    }

    /**
     * Drops the dimensions of items: folds each element into the result with f, starting from
     * init, or with select only the elements at the given items.
     */
    private HyperArray reduce(EnumItem[] items, double init, DoubleBinaryOperator f, boolean select) {
        List<EnumItem> kept = new ArrayList<>();
        for (EnumItem d : dims) {
            if (find(items, d) < 0) kept.add(d);
        }
        HyperArray r = new HyperArray(kept.toArray(new EnumItem[0]));
        Arrays.fill(r.data, init);
        for (int i = 0; i < data.length; i++) {
            int[] c = coords(dims, i);
            boolean at = true;
            for (EnumItem item : items) {
                int k = find(dims, item);
                if (k >= 0 && c[k] != item.ordinal) at = false;
            }
            if (!select || at) {
                int j = r.index(dims, c);
                r.data[j] = f.applyAsDouble(r.data[j], data[i]);
            }
        }
        return r;
    }

    /** The part at the given items, without their dimensions. */
    public HyperArray get(EnumItem... items) {
        return reduce(items, 0, (s, x) -> x, true);
    }

    /** Sums over the dimensions of items. */
    public HyperArray sum(EnumItem... items) {
        return reduce(items, 0, Double::sum, false);
    }

    /** Minimum over the dimensions of items. */
    public static HyperArray min(HyperArray a, EnumItem[] items) {
        return a.reduce(items, Double.POSITIVE_INFINITY, Math::min, false);
    }

    /** Maximum over the dimensions of items. */
    public static HyperArray max(HyperArray a, EnumItem[] items) {
        return a.reduce(items, Double.NEGATIVE_INFINITY, Math::max, false);
    }

    public static HyperArray add(HyperArray a, HyperArray b) {
        return combine(a, b, Double::sum);
    }

    public static HyperArray add(HyperArray a, double b) {
        return map(a, x -> x + b);
    }

    public static HyperArray add(double a, HyperArray b) {
        return map(b, x -> a + x);
    }

    public static HyperArray sub(HyperArray a, HyperArray b) {
        return combine(a, b, (x, y) -> x - y);
    }

    public static HyperArray sub(HyperArray a, double b) {
        return map(a, x -> x - b);
    }

    public static HyperArray sub(double a, HyperArray b) {
        return map(b, x -> a - x);
    }

    public static HyperArray mul(HyperArray a, HyperArray b) {
        return combine(a, b, (x, y) -> x * y);
    }

    public static HyperArray mul(HyperArray a, double b) {
        return map(a, x -> x * b);
    }

    public static HyperArray mul(double a, HyperArray b) {
        return map(b, x -> a * x);
    }

    public static HyperArray div(HyperArray a, HyperArray b) {
        return combine(a, b, (x, y) -> x / y);
    }

    public static HyperArray div(HyperArray a, double b) {
        return map(a, x -> x / b);
    }

    public static HyperArray div(double a, HyperArray b) {
        return map(b, x -> a / x);
    }

    public static HyperArray pow(HyperArray a, double b) {
        return map(a, x -> Math.pow(x, b));
    }

    public static HyperArray pow(double a, HyperArray b) {
        return map(b, x -> Math.pow(a, x));
    }

    public static HyperArray min(HyperArray a, HyperArray b) {
        return combine(a, b, Math::min);
    }

    public static HyperArray min(HyperArray a, double b) {
        return map(a, x -> Math.min(x, b));
    }

    public static HyperArray max(HyperArray a, HyperArray b) {
        return combine(a, b, Math::max);
    }

    public static HyperArray max(HyperArray a, double b) {
        return map(a, x -> Math.max(x, b));
    }
}
