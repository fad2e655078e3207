package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleRRef extends VariableRefDouble {
  private final Main outer;

  VisibleRRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleR) {
    outer.visibleR = newVisibleR != 0;
  }

  public double getDoubleValue() {
    // Always returns 1 or 0, never the exact value last written.
    return outer.visibleR ? 1 : 0;
  }
}
