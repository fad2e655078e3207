package belvevo;

import com.xj.anylogic.VariableRefObject;

class SusceptibleByDayRef extends VariableRefObject {
  private final Main outer;

  SusceptibleByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newSusceptibleByDay) {
    // The cast checks the type only, not the array's length or contents.
    outer.SusceptibleByDay = (int[])newSusceptibleByDay;
  }

  public Object get() {
    return outer.SusceptibleByDay;
  }
}
