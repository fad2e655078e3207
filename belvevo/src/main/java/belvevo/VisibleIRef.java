/*
 * Wraps the boolean Main.visibleI as a double, treating any nonzero input as true and reading back
 * 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleIRef extends VariableRefDouble {
  private final Main main;

  VisibleIRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newVisibleI) {
    main.visibleI = newVisibleI != 0;
  }

  public double getDoubleValue() {
    return main.visibleI ? 1 : 0;
  }
}
