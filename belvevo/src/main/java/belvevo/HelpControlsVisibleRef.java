package belvevo;

import com.xj.anylogic.VariableRefDouble;

class HelpControlsVisibleRef extends VariableRefDouble {
  private final Main outer;

  HelpControlsVisibleRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newHelpControlsVisible) {
    // Only 0 and -0 give false; every other double, NaN included, gives true.
    outer.helpControlsVisible = newHelpControlsVisible != 0;
  }

  public double getDoubleValue() {
    return outer.helpControlsVisible ? 1 : 0;
  }
}
