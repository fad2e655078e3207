/*
 * Wraps the boolean Main.SDVisible as a double, where nonzero input sets true and reads return 1
 * or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SDVisibleRef extends VariableRefDouble {
  private final Main main;

  SDVisibleRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newSDVisible) {
    main.SDVisible = newSDVisible != 0;
  }

  public double getDoubleValue() {
    return main.SDVisible ? 1 : 0;
  }
}
