package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ScaleYRef extends VariableRefDouble {
  private final Main outer;

  ScaleYRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newScaleY) {
    // No bounds check, so any double, including zero, reaches scaleY.
    outer.scaleY = newScaleY;
  }

  public double getDoubleValue() {
    return outer.scaleY;
  }
}
