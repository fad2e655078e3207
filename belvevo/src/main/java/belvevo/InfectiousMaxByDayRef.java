package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMaxByDayRef extends VariableRefObject {
  private final Main outer;

  InfectiousMaxByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousMaxByDay) {
    // Rows of the int[][] may be null or ragged; the cast allows both.
    outer.InfectiousMaxByDay = (int[][])newInfectiousMaxByDay;
  }

  public Object get() {
    return outer.InfectiousMaxByDay;
  }
}
