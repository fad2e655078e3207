package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NLinksRef extends VariableRefDouble {
  private final Main outer;

  NLinksRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newNLinks) {
    // Truncates toward zero; huge values clamp to the int range limits.
    outer.nLinks = (int)newNLinks;
  }

  public double getDoubleValue() {
    return outer.nLinks;
  }
}
