/*
 * Reads Main.nInfectious widened to a double and writes it after an int cast that truncates, so
 * 10.6 becomes 10.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NInfectiousRef extends VariableRefDouble {
  private final Main main;

  NInfectiousRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newNInfectious) {
    main.nInfectious = (int)newNInfectious;
  }

  public double getDoubleValue() {
    return main.nInfectious;
  }
}
