/*
 * Exposes the boolean RunManyTimes of the shared Main as a double for VariableRefDouble.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunManyTimesRef extends VariableRefDouble {
  private final Main main;

  RunManyTimesRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newRunManyTimes) {
    // Writing any nonzero value, even 0.001, turns RunManyTimes on.
    main.RunManyTimes = newRunManyTimes != 0;
  }

  public double getDoubleValue() {
    // True reads as 1, so a write of 0.001 reads back as 1.
    return main.RunManyTimes ? 1 : 0;
  }
}
