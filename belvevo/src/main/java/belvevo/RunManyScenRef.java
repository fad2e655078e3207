/*
 * Exposes the boolean Main.RunManyScen as a double, treating any nonzero input as true and reading
 * back 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunManyScenRef extends VariableRefDouble {
  private final Main main;

  RunManyScenRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newRunManyScen) {
    main.RunManyScen = newRunManyScen != 0;
  }

  public double getDoubleValue() {
    return main.RunManyScen ? 1 : 0;
  }
}
