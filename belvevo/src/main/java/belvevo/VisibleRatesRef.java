/*
 * Converts Main.visibleRates between boolean and double: set stores true for nonzero values, and
 * get returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleRatesRef extends VariableRefDouble {
  private final Main main;

  VisibleRatesRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleRates) {
    main.visibleRates = newVisibleRates != 0;
  }

  public double getDoubleValue() {
    return main.visibleRates ? 1 : 0;
  }
}
