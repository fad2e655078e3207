/*
 * Reads and writes the double Main.scaleX directly, passing values through unchanged in both
 * directions.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ScaleXRef extends VariableRefDouble {
  private final Main main;

  ScaleXRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newScaleX) {
    main.scaleX = newScaleX;
  }

  public double getDoubleValue() {
    return main.scaleX;
  }
}
