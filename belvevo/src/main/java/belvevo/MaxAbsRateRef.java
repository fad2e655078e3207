package belvevo;

import com.xj.anylogic.VariableRefDouble;

class MaxAbsRateRef extends VariableRefDouble {
  private final Main outer;

  MaxAbsRateRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newMaxAbsRate) {
    // No range check: negative, NaN or infinite values are stored as given.
    outer.maxAbsRate = newMaxAbsRate;
  }

  public double getDoubleValue() {
    return outer.maxAbsRate;
  }
}
