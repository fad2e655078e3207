package belvevo;

import com.xj.anylogic.VariableRefDouble;

class QuarantineRef extends VariableRefDouble {
  private final Main outer;

  QuarantineRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newQuarantine) {
    // Any nonzero input, even NaN or 0.5, switches Quarantine on.
    outer.Quarantine = newQuarantine != 0;
  }

  public double getDoubleValue() {
    return outer.Quarantine ? 1 : 0;
  }
}
