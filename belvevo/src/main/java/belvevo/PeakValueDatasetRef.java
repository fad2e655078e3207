package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class PeakValueDatasetRef extends VariableRefObject {
  private final Main outer;

  PeakValueDatasetRef(Main main ) {
    outer = main;
  }

  public void set(Object newPeakValueDataset) {
    // Must be a DataSet or null, otherwise the cast throws ClassCastException.
    outer.PeakValueDataset = (DataSet)newPeakValueDataset;
  }

  public Object get() {
    return outer.PeakValueDataset;
  }
}
