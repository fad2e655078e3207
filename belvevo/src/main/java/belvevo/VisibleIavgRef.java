package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleIavgRef extends VariableRefDouble {
  private final Main outer;

  VisibleIavgRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleIavg) {
    outer.visibleIavg = newVisibleIavg != 0;
  }

  public double getDoubleValue() {
    // Reads back only 1 or 0, so writing 0.5 then reading yields 1.
    return outer.visibleIavg ? 1 : 0;
  }
}
