/*
 * Reads and writes the int envelopeSizeInPercents of the shared Main through the double-valued
 * VariableRefDouble interface, narrowing on writes.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class EnvelopeSizeInPercentsRef extends VariableRefDouble {
  private final Main main;

  EnvelopeSizeInPercentsRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newEnvelopeSizeInPercents) {
    // Cast truncates toward zero: 12.9 stores 12, -0.5 stores 0, NaN stores 0.
    main.envelopeSizeInPercents = (int)newEnvelopeSizeInPercents;
  }

  public double getDoubleValue() {
    // The int widens to double exactly, so reads always show whole numbers.
    return main.envelopeSizeInPercents;
  }
}
