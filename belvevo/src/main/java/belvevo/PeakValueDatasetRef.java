/*
 * Exposes Main.PeakValueDataset as an Object; set casts the argument to DataSet and stores the
 * reference, accepting null as is.
 */
package belvevo;

import com.xj.anylogic.DataSet;
import com.xj.anylogic.VariableRefObject;

class PeakValueDatasetRef extends VariableRefObject {
  private final Main main;

  PeakValueDatasetRef(Main main ) {
    this.main = main;
  }

  public void set(Object newPeakValueDataset) {
    main.PeakValueDataset = (DataSet)newPeakValueDataset;
  }

  public Object get() {
    return main.PeakValueDataset;
  }
}
