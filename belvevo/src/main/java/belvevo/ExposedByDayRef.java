package belvevo;

import com.xj.anylogic.VariableRefObject;

class ExposedByDayRef extends VariableRefObject {
  private final Main outer;

  ExposedByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newExposedByDay) {
    // Caller and model share this int[], so edits show on both.
    outer.ExposedByDay = (int[])newExposedByDay;
  }

  public Object get() {
    return outer.ExposedByDay;
  }
}
