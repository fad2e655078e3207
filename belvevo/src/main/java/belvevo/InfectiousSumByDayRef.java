package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousSumByDayRef extends VariableRefObject {
  private final Main outer;

  InfectiousSumByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousSumByDay) {
    // Holds the caller's int[] directly, so no copy separates the two.
    outer.InfectiousSumByDay = (int[])newInfectiousSumByDay;
  }

  public Object get() {
    return outer.InfectiousSumByDay;
  }
}
