package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class DiffusionFractionDatasetRef extends VariableRefObject {
  private final Main outer;

  DiffusionFractionDatasetRef(Main main ) {
    outer = main;
  }

  public void set(Object newDiffusionFractionDataset) {
    // Rebinds the field only; the previous DataSet is left untouched and still reachable
    // elsewhere.
    outer.DiffusionFractionDataset = (DataSet)newDiffusionFractionDataset;
  }

  public Object get() {
    return outer.DiffusionFractionDataset;
  }
}
