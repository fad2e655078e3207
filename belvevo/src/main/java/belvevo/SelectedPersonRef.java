/*
 * Exposes the int Main.SelectedPerson as a double; set truncates toward zero, so 5.8 is stored as
 * 5.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SelectedPersonRef extends VariableRefDouble {
  private final Main main;

  SelectedPersonRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newSelectedPerson) {
    main.SelectedPerson = (int)newSelectedPerson;
  }

  public double getDoubleValue() {
    return main.SelectedPerson;
  }
}
