package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleRatesRef extends VariableRefDouble {
  private final Main outer;

  VisibleRatesRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleRates) {
    // A boolean behind a double: any nonzero value, NaN included, means true.
    outer.visibleRates = newVisibleRates != 0;
  }

  public double getDoubleValue() {
    return outer.visibleRates ? 1 : 0;
  }
}
