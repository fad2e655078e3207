/*
 * Gets and sets Main.plotHeight as a double, storing whatever value is passed without any range
 * check.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PlotHeightRef extends VariableRefDouble {
  private final Main main;

  PlotHeightRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newPlotHeight) {
    main.plotHeight = newPlotHeight;
  }

  public double getDoubleValue() {
    return main.plotHeight;
  }
}
