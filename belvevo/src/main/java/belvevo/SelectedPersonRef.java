package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SelectedPersonRef extends VariableRefDouble {
  private final Main outer;

  SelectedPersonRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newSelectedPerson) {
    // Truncates toward zero; values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
    outer.SelectedPerson = (int)newSelectedPerson;
  }

  public double getDoubleValue() {
    return outer.SelectedPerson;
  }
}
