/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it hands the work on to
 * the JAMA matrix package (gov.nist.math:jama) and only makes the results of the operations Func
 * calls come back as this class.
 */
package com.xj.jama;

public class Matrix extends Jama.Matrix {

    /** Keeps A (rows x cols) itself, as JAMA does. */
    public Matrix(double[][] A, int rows, int cols) {
        super(A, rows, cols);
    }

    /** A rows x cols matrix filled with s. */
    public Matrix(int rows, int cols, double s) {
        super(rows, cols, s);
    }

    private static Matrix of(Jama.Matrix m) {
        return new Matrix(m.getArray(), m.getRowDimension(), m.getColumnDimension());
    }

    @Override
    public Matrix plus(Jama.Matrix B) {
        return of(super.plus(B));
    }

    @Override
    public Matrix minus(Jama.Matrix B) {
        return of(super.minus(B));
    }

    @Override
    public Matrix times(Jama.Matrix B) {
        return of(super.times(B));
    }

    @Override
    public Matrix times(double s) {
        return of(super.times(s));
    }

    @Override
    public Matrix uminus() {
        return of(super.uminus());
    }

    @Override
    public Matrix transpose() {
        return of(super.transpose());
    }

    @Override
    public Matrix solve(Jama.Matrix B) {
        return of(super.solve(B));
    }

    @Override
    public Matrix solveTranspose(Jama.Matrix B) {
        return of(super.solveTranspose(B));
    }

    @Override
    public Matrix inverse() {
        return of(super.inverse());
    }
}
