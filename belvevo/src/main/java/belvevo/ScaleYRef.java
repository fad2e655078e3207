/*
 * Gets and sets Main.scaleY as a plain double, with no conversion or range check applied.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ScaleYRef extends VariableRefDouble {
  private final Main main;

  ScaleYRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newScaleY) {
    main.scaleY = newScaleY;
  }

  public double getDoubleValue() {
    return main.scaleY;
  }
}
