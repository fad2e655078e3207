package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NExposedRef extends VariableRefDouble {
  private final Main outer;

  NExposedRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newNExposed) {
    // Truncates toward zero; every int reads back as an exact double.
    outer.nExposed = (int)newNExposed;
  }

  public double getDoubleValue() {
    return outer.nExposed;
  }
}
