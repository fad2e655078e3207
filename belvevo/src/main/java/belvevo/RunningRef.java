/*
 * Maps the boolean Main.running to a double: set stores true unless the value is 0, and get
 * returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunningRef extends VariableRefDouble {
  private final Main main;

  RunningRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newRunning) {
    main.running = newRunning != 0;
  }

  public double getDoubleValue() {
    return main.running ? 1 : 0;
  }
}
