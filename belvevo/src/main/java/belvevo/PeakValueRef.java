/*
 * Reads and writes the double Main.PeakValue directly, with no conversion, rounding or range check
 * applied.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PeakValueRef extends VariableRefDouble {
  private final Main main;

  PeakValueRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newPeakValue) {
    main.PeakValue = newPeakValue;
  }

  public double getDoubleValue() {
    return main.PeakValue;
  }
}
