package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleSRef extends VariableRefDouble {
  private final Main outer;

  VisibleSRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleS) {
    // Writing -1 sets visibleS true, just as writing 1 does.
    outer.visibleS = newVisibleS != 0;
  }

  public double getDoubleValue() {
    return outer.visibleS ? 1 : 0;
  }
}
