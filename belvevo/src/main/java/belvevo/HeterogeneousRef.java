package belvevo;

import com.xj.anylogic.VariableRefDouble;

class HeterogeneousRef extends VariableRefDouble {
  private final Main outer;

  HeterogeneousRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newHeterogeneous) {
    // Only 0 and -0 clear Heterogeneous; any other double sets it.
    outer.Heterogeneous = newHeterogeneous != 0;
  }

  public double getDoubleValue() {
    return outer.Heterogeneous ? 1 : 0;
  }
}
