/*
 * Exposes the int Main.nRecovered as a double; set truncates toward zero, so 2.99 becomes 2.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NRecoveredRef extends VariableRefDouble {
  private final Main main;

  NRecoveredRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newNRecovered) {
    main.nRecovered = (int)newNRecovered;
  }

  public double getDoubleValue() {
    return main.nRecovered;
  }
}
