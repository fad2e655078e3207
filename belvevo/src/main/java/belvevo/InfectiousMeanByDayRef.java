package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMeanByDayRef extends VariableRefObject {
  private final Main outer;

  InfectiousMeanByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousMeanByDay) {
    // An int[] argument is not converted; it throws ClassCastException at the cast.
    outer.InfectiousMeanByDay = (double[])newInfectiousMeanByDay;
  }

  public Object get() {
    return outer.InfectiousMeanByDay;
  }
}
