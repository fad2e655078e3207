package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class PeakTimeDatasetRef extends VariableRefObject {
  private final Main outer;

  PeakTimeDatasetRef(Main main ) {
    outer = main;
  }

  public void set(Object newPeakTimeDataset) {
    // Replaces the reference only; the old dataset keeps its collected points.
    outer.PeakTimeDataset = (DataSet)newPeakTimeDataset;
  }

  public Object get() {
    return outer.PeakTimeDataset;
  }
}
