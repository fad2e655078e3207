package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SDVisibleRef extends VariableRefDouble {
  private final Main outer;

  SDVisibleRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newSDVisible) {
    // Any nonzero double sets SDVisible; only 0 and -0 clear it.
    outer.SDVisible = newSDVisible != 0;
  }

  public double getDoubleValue() {
    return outer.SDVisible ? 1 : 0;
  }
}
