package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NRecoveredRef extends VariableRefDouble {
  private final Main outer;

  NRecoveredRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newNRecovered) {
    // Fractional writes lose their fraction: 7.8 is stored as 7.
    outer.nRecovered = (int)newNRecovered;
  }

  public double getDoubleValue() {
    return outer.nRecovered;
  }
}
