/*
 * Reads and writes Main.AllLinksWeightsSum as a double through the held Main instance, with no
 * conversion in either direction.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class AllLinksWeightsSumRef extends VariableRefDouble {
  private final Main main;

  AllLinksWeightsSumRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newAllLinksWeightsSum) {
    main.AllLinksWeightsSum = newAllLinksWeightsSum;
  }

  public double getDoubleValue() {
    return main.AllLinksWeightsSum;
  }
}
