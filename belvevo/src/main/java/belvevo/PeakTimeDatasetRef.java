/*
 * Gets and sets Main.PeakTimeDataset as an Object, casting to DataSet on set, which throws
 * ClassCastException for any other type.
 */
package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class PeakTimeDatasetRef extends VariableRefObject {
  private final Main main;

  PeakTimeDatasetRef(Main main ) {
    this.main = main;
  }

  public void set(Object newPeakTimeDataset) {
    main.PeakTimeDataset = (DataSet)newPeakTimeDataset;
  }

  public Object get() {
    return main.PeakTimeDataset;
  }
}
