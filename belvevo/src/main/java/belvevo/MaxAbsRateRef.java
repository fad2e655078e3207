/*
 * Reads and writes Main.maxAbsRate as a plain double, passing values through unchanged in both
 * directions.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class MaxAbsRateRef extends VariableRefDouble {
  private final Main main;

  MaxAbsRateRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newMaxAbsRate) {
    main.maxAbsRate = newMaxAbsRate;
  }

  public double getDoubleValue() {
    return main.maxAbsRate;
  }
}
