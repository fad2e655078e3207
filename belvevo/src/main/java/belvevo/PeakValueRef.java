package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PeakValueRef extends VariableRefDouble {
  private final Main outer;

  PeakValueRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newPeakValue) {
    // Passes through as given, with no range or NaN check.
    outer.PeakValue = newPeakValue;
  }

  public double getDoubleValue() {
    return outer.PeakValue;
  }
}
