package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PeakTimeRef extends VariableRefDouble {
  private final Main outer;

  PeakTimeRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newPeakTime) {
    // Stored exactly as written; negative or NaN times are accepted.
    outer.PeakTime = newPeakTime;
  }

  public double getDoubleValue() {
    return outer.PeakTime;
  }
}
