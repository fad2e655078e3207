/*
 * Exposes the boolean Main.visibleR as a double, where nonzero input sets true and get returns 1
 * or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleRRef extends VariableRefDouble {
  private final Main main;

  VisibleRRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleR) {
    main.visibleR = newVisibleR != 0;
  }

  public double getDoubleValue() {
    return main.visibleR ? 1 : 0;
  }
}
