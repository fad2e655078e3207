/*
 * Exposes the boolean Main.visibleE as a double: set stores true unless given 0, and get returns 1
 * or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleERef extends VariableRefDouble {
  private final Main main;

  VisibleERef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleE) {
    main.visibleE = newVisibleE != 0;
  }

  public double getDoubleValue() {
    return main.visibleE ? 1 : 0;
  }
}
