package belvevo;

import com.xj.anylogic.VariableRefDouble;

class AllLinksWeightsSumRef extends VariableRefDouble {
  private final Main outer;

  AllLinksWeightsSumRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newAllLinksWeightsSum) {
    // Stored as given, with no check that the sum is non-negative.
    outer.AllLinksWeightsSum = newAllLinksWeightsSum;
  }

  public double getDoubleValue() {
    return outer.AllLinksWeightsSum;
  }
}
