/*
 * Exposes Main.saveToFile as a double: any nonzero value, such as 0.1, sets it true, and get
 * returns 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class SaveToFileRef extends VariableRefDouble {
  private final Main main;

  SaveToFileRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newSaveToFile) {
    main.saveToFile = newSaveToFile != 0;
  }

  public double getDoubleValue() {
    return main.saveToFile ? 1 : 0;
  }
}
