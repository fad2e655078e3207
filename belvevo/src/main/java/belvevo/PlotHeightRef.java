package belvevo;

import com.xj.anylogic.VariableRefDouble;

class PlotHeightRef extends VariableRefDouble {
  private final Main outer;

  PlotHeightRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newPlotHeight) {
    // Stored unchanged; zero or negative heights are not rejected here.
    outer.plotHeight = newPlotHeight;
  }

  public double getDoubleValue() {
    return outer.plotHeight;
  }
}
