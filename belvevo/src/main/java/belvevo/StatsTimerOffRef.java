/*
 * Converts Main.statsTimerOff between boolean and double, storing true for any nonzero value and
 * returning 1 for true, 0 otherwise.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class StatsTimerOffRef extends VariableRefDouble {
  private final Main main;

  StatsTimerOffRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newStatsTimerOff) {
    main.statsTimerOff = newStatsTimerOff != 0;
  }

  public double getDoubleValue() {
    return main.statsTimerOff ? 1 : 0;
  }
}
