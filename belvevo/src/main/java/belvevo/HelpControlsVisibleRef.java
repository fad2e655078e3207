/*
 * Converts between a double and the boolean Main.helpControlsVisible: 0 gives false, anything else
 * gives true, and reading yields 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class HelpControlsVisibleRef extends VariableRefDouble {
  private final Main main;

  HelpControlsVisibleRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newHelpControlsVisible) {
    main.helpControlsVisible = newHelpControlsVisible != 0;
  }

  public double getDoubleValue() {
    return main.helpControlsVisible ? 1 : 0;
  }
}
