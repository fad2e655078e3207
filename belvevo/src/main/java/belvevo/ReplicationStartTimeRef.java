package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ReplicationStartTimeRef extends VariableRefDouble {
  private final Main outer;

  ReplicationStartTimeRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newReplicationStartTime) {
    // Kept as the exact double written, with no rounding or truncation applied.
    outer.replicationStartTime = newReplicationStartTime;
  }

  public double getDoubleValue() {
    return outer.replicationStartTime;
  }
}
