package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NInfectiousRef extends VariableRefDouble {
  private final Main outer;

  NInfectiousRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newNInfectious) {
    // Cast drops the fraction toward zero, and NaN is stored as 0.
    outer.nInfectious = (int)newNInfectious;
  }

  public double getDoubleValue() {
    return outer.nInfectious;
  }
}
