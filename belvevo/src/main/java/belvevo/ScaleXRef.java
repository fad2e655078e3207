package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ScaleXRef extends VariableRefDouble {
  private final Main outer;

  ScaleXRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newScaleX) {
    // Passes straight through; a zero or NaN scale is stored as given.
    outer.scaleX = newScaleX;
  }

  public double getDoubleValue() {
    return outer.scaleX;
  }
}
