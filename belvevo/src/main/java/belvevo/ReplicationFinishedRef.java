package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ReplicationFinishedRef extends VariableRefDouble {
  private final Main outer;

  ReplicationFinishedRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newReplicationFinished) {
    // Any nonzero input marks true; reading back yields only 1 or 0.
    outer.replicationFinished = newReplicationFinished != 0;
  }

  public double getDoubleValue() {
    return outer.replicationFinished ? 1 : 0;
  }
}
