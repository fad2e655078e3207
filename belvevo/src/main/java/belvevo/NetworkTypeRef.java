package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NetworkTypeRef extends VariableRefDouble {
  private final Main outer;

  NetworkTypeRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newNetworkType) {
    // Cast toward zero, so 2.5 stores 2 and -0.5 stores 0.
    outer.NetworkType = (int)newNetworkType;
  }

  public double getDoubleValue() {
    return outer.NetworkType;
  }
}
