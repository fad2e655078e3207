package belvevo;

import com.xj.anylogic.VariableRefDouble;

class VisibleIRef extends VariableRefDouble {
  private final Main outer;

  VisibleIRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newVisibleI) {
    // Zero or negative zero clears visibleI; any other value sets it.
    outer.visibleI = newVisibleI != 0;
  }

  public double getDoubleValue() {
    return outer.visibleI ? 1 : 0;
  }
}
