/*
 * Gives double access to the int NetworkType of the shared Main, converting on each get and set.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NetworkTypeRef extends VariableRefDouble {
  private final Main main;

  NetworkTypeRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newNetworkType) {
    // Cast toward zero, so 2.5 stores 2 and -0.5 stores 0.
    main.NetworkType = (int)newNetworkType;
  }

  public double getDoubleValue() {
    // Reads return only whole numbers.
    return main.NetworkType;
  }
}
