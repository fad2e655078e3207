package belvevo;

import com.xj.anylogic.VariableRefDouble;

class RunningRef extends VariableRefDouble {
  private final Main outer;

  RunningRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newRunning) {
    // Any nonzero value, NaN included, sets running to true.
    outer.running = newRunning != 0;
  }

  public double getDoubleValue() {
    return outer.running ? 1 : 0;
  }
}
