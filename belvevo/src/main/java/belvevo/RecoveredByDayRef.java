package belvevo;

import com.xj.anylogic.VariableRefObject;

class RecoveredByDayRef extends VariableRefObject {
  private final Main outer;

  RecoveredByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newRecoveredByDay) {
    // Stores the given array object itself, so it is not copied.
    outer.RecoveredByDay = (int[])newRecoveredByDay;
  }

  public Object get() {
    return outer.RecoveredByDay;
  }
}
