package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunManyTimesRef extends VariableRefDouble {
  private final Main outer;

  RunManyTimesRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newRunManyTimes) {
    // Writing any nonzero value, even 0.001, turns RunManyTimes on.
    outer.RunManyTimes = newRunManyTimes != 0;
  }

  public double getDoubleValue() {
    return outer.RunManyTimes ? 1 : 0;
  }
}
