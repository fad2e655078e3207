package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SaveToFileRef extends VariableRefDouble {
  private final Main outer;

  SaveToFileRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newSaveToFile) {
    // Reading back gives 1 or 0, whatever nonzero value was written.
    outer.saveToFile = newSaveToFile != 0;
  }

  public double getDoubleValue() {
    return outer.saveToFile ? 1 : 0;
  }
}
