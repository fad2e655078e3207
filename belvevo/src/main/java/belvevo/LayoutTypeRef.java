package belvevo;

import com.xj.anylogic.VariableRefDouble;

class LayoutTypeRef extends VariableRefDouble {
  private final Main outer;

  LayoutTypeRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newLayoutType) {
    // Fraction is dropped: writing 1.9 selects the same value as 1.
    outer.LayoutType = (int)newLayoutType;
  }

  public double getDoubleValue() {
    return outer.LayoutType;
  }
}
