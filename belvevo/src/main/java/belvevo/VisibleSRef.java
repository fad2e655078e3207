/*
 * Wraps the boolean Main.visibleS as a double; set treats any nonzero value as true, and get
 * returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleSRef extends VariableRefDouble {
  private final Main main;

  VisibleSRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleS) {
    main.visibleS = newVisibleS != 0;
  }

  public double getDoubleValue() {
    return main.visibleS ? 1 : 0;
  }
}
