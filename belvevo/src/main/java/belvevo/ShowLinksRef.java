package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ShowLinksRef extends VariableRefDouble {
  private final Main outer;

  ShowLinksRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newShowLinks) {
    // Written doubles collapse to a flag; reads return only 1 or 0.
    outer.ShowLinks = newShowLinks != 0;
  }

  public double getDoubleValue() {
    return outer.ShowLinks ? 1 : 0;
  }
}
