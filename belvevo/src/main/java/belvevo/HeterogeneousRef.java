/*
 * Wraps the boolean Main.Heterogeneous as a double, setting true for any nonzero input and
 * returning 1 or 0 when read.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class HeterogeneousRef extends VariableRefDouble {
  private final Main main;

  HeterogeneousRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newHeterogeneous) {
    main.Heterogeneous = newHeterogeneous != 0;
  }

  public double getDoubleValue() {
    return main.Heterogeneous ? 1 : 0;
  }
}
