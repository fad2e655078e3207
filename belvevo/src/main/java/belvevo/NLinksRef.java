/*
 * Gets Main.nLinks as a double and sets it by truncating the given double to an int.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NLinksRef extends VariableRefDouble {
  private final Main main;

  NLinksRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newNLinks) {
    main.nLinks = (int)newNLinks;
  }

  public double getDoubleValue() {
    return main.nLinks;
  }
}
