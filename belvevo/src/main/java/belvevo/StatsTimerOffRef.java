package belvevo;

import com.xj.anylogic.VariableRefDouble;

class StatsTimerOffRef extends VariableRefDouble {
  private final Main outer;

  StatsTimerOffRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newStatsTimerOff) {
    // Zero means false, anything else true; reads return exactly 1 or 0.
    outer.statsTimerOff = newStatsTimerOff != 0;
  }

  public double getDoubleValue() {
    return outer.statsTimerOff ? 1 : 0;
  }
}
