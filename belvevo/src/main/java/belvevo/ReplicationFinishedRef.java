/*
 * Converts Main.replicationFinished between boolean and double: 0 means false, any other value
 * means true, and reads return 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ReplicationFinishedRef extends VariableRefDouble {
  private final Main main;

  ReplicationFinishedRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newReplicationFinished) {
    main.replicationFinished = newReplicationFinished != 0;
  }

  public double getDoubleValue() {
    return main.replicationFinished ? 1 : 0;
  }
}
