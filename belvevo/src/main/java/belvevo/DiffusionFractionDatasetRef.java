/*
 * Gets and sets Main.DiffusionFractionDataset as an Object; set casts to DataSet, so passing any
 * other type throws ClassCastException, while null is stored as is.
 */
package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class DiffusionFractionDatasetRef extends VariableRefObject {
  private final Main main;

  DiffusionFractionDatasetRef(Main main ) {
    this.main = main;
  }

  public void set(Object newDiffusionFractionDataset) {
    main.DiffusionFractionDataset = (DataSet)newDiffusionFractionDataset;
  }

  public Object get() {
    return main.DiffusionFractionDataset;
  }
}
