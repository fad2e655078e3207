/*
 * Bridges the int ReplicationNumber of the shared Main to the double-valued VariableRefDouble
 * interface, narrowing writes and widening reads.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class ReplicationNumberRef extends VariableRefDouble {
  private final Main main;

  ReplicationNumberRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newReplicationNumber) {
    // Fraction is dropped toward zero: 3.99 stores 3, and -1.5 stores -1.
    main.ReplicationNumber = (int)newReplicationNumber;
  }

  public double getDoubleValue() {
    // Every int converts exactly, so reads never round.
    return main.ReplicationNumber;
  }
}
