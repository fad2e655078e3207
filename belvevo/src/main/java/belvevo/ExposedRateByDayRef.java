package belvevo;

import com.xj.anylogic.VariableRefObject;

class ExposedRateByDayRef extends VariableRefObject {
  private final Main outer;

  ExposedRateByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newExposedRateByDay) {
    // Keeps the caller's array itself; non-int[] arguments throw ClassCastException, null is
    // stored.
    outer.ExposedRateByDay = (int[])newExposedRateByDay;
  }

  public Object get() {
    return outer.ExposedRateByDay;
  }
}
