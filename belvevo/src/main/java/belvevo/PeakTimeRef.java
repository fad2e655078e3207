/*
 * Passes Main.PeakTime through as a double in both directions, using the Main passed to the
 * constructor.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PeakTimeRef extends VariableRefDouble {
  private final Main main;

  PeakTimeRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newPeakTime) {
    main.PeakTime = newPeakTime;
  }

  public double getDoubleValue() {
    return main.PeakTime;
  }
}
