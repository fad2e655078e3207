/*
 * Exposes the int Main.nExposed as a double; set drops any fractional part, so 4.9 stores 4.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NExposedRef extends VariableRefDouble {
  private final Main main;

  NExposedRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newNExposed) {
    main.nExposed = (int)newNExposed;
  }

  public double getDoubleValue() {
    return main.nExposed;
  }
}
