package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMinByDayRef extends VariableRefObject {
  private final Main outer;

  InfectiousMinByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousMinByDay) {
    // Only the outer array type is checked; rows may differ in length.
    outer.InfectiousMinByDay = (int[][])newInfectiousMinByDay;
  }

  public Object get() {
    return outer.InfectiousMinByDay;
  }
}
