/*
 * Maps the boolean Main.visibleIavg to a double: 0 sets false, any other value sets true, and get
 * returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleIavgRef extends VariableRefDouble {
  private final Main main;

  VisibleIavgRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleIavg) {
    main.visibleIavg = newVisibleIavg != 0;
  }

  public double getDoubleValue() {
    return main.visibleIavg ? 1 : 0;
  }
}
