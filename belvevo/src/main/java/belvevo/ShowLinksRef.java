/*
 * Wraps the boolean Main.ShowLinks as a double: nonzero input sets true, and reads return 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ShowLinksRef extends VariableRefDouble {
  private final Main main;

  ShowLinksRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newShowLinks) {
    main.ShowLinks = newShowLinks != 0;
  }

  public double getDoubleValue() {
    return main.ShowLinks ? 1 : 0;
  }
}
