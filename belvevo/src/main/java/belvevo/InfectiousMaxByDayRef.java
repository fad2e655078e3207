/*
 * Reads and writes Main.InfectiousMaxByDay, a two-dimensional int array; set casts to int[][], so
 * a flat int[] is rejected.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMaxByDayRef extends VariableRefObject {
  private final Main main;

  InfectiousMaxByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousMaxByDay) {
    main.InfectiousMaxByDay = (int[][])newInfectiousMaxByDay;
  }

  public Object get() {
    return main.InfectiousMaxByDay;
  }
}
