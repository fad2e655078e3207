package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunManyScenRef extends VariableRefDouble {
  private final Main outer;

  RunManyScenRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newRunManyScen) {
    // Nonzero, NaN included, sets RunManyScen; only zero and negative zero clear it.
    outer.RunManyScen = newRunManyScen != 0;
  }

  public double getDoubleValue() {
    return outer.RunManyScen ? 1 : 0;
  }
}
