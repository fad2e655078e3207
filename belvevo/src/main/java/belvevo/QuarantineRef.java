/*
 * Wraps the boolean Main.Quarantine as a double: set stores true for any nonzero value, and get
 * returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class QuarantineRef extends VariableRefDouble {
  private final Main main;

  QuarantineRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newQuarantine) {
    main.Quarantine = newQuarantine != 0;
  }

  public double getDoubleValue() {
    return main.Quarantine ? 1 : 0;
  }
}
