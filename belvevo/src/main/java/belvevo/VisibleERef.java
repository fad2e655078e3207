package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleERef extends VariableRefDouble {
  private final Main outer;

  VisibleERef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleE) {
    // Nonzero, including NaN and negatives, maps to true; only zero maps false.
    outer.visibleE = newVisibleE != 0;
  }

  public double getDoubleValue() {
    return outer.visibleE ? 1 : 0;
  }
}
