/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

/**
 * An item of a dimension. A dimension is the array of its items, in order: items are made together
 * by dimension(n), and two items belong to the same dimension when they share that array.
 */
public class EnumItem {

    /** All items of this item's dimension; its length is the dimension's size. */
    final EnumItem[] dimension;

    /** Position of this item in its dimension. */
    final int ordinal;

    private EnumItem(EnumItem[] dimension, int ordinal) {
        this.dimension = dimension;
        this.ordinal = ordinal;
    }

    /** Makes a new dimension of n items and returns them in order. */
    public static EnumItem[] dimension(int n) {
        EnumItem[] items = new EnumItem[n];
        for (int i = 0; i < n; i++) {
            items[i] = new EnumItem(items, i);
        }
        return items;
    }
}
