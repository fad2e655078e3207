package belvevo;

import com.xj.anylogic.VariableRefDouble;

class DiffusionFractionRef extends VariableRefDouble {
  private final Main outer;

  DiffusionFractionRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newDiffusionFraction) {
    // Stored unchanged; nothing here keeps the value within 0 to 1.
    outer.DiffusionFraction = newDiffusionFraction;
  }

  public double getDoubleValue() {
    return outer.DiffusionFraction;
  }
}
