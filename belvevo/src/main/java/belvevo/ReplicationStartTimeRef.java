/*
 * Reads and writes Main.replicationStartTime as a plain double, passing each value through
 * unchanged via the Main given at construction.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ReplicationStartTimeRef extends VariableRefDouble {
  private final Main main;

  ReplicationStartTimeRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newReplicationStartTime) {
    main.replicationStartTime = newReplicationStartTime;
  }

  public double getDoubleValue() {
    return main.replicationStartTime;
  }
}
