/*
 * Maps the int Main.LayoutType to a double; set truncates toward zero, so -1.5 is stored as -1.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class LayoutTypeRef extends VariableRefDouble {
  private final Main main;

  LayoutTypeRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newLayoutType) {
    main.LayoutType = (int)newLayoutType;
  }

  public double getDoubleValue() {
    return main.LayoutType;
  }
}
