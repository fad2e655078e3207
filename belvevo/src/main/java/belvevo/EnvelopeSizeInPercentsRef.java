package belvevo;

import com.xj.anylogic.VariableRefDouble;

class EnvelopeSizeInPercentsRef extends VariableRefDouble {
  private final Main outer;

  EnvelopeSizeInPercentsRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newEnvelopeSizeInPercents) {
    // Cast truncates toward zero: 12.9 stores 12, -0.5 stores 0, NaN stores 0.
    outer.envelopeSizeInPercents = (int)newEnvelopeSizeInPercents;
  }

  public double getDoubleValue() {
    return outer.envelopeSizeInPercents;
  }
}
