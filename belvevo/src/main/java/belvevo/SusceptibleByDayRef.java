/*
 * Gets and sets the int array Main.SusceptibleByDay as an Object, replacing the stored reference
 * after an int[] cast.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class SusceptibleByDayRef extends VariableRefObject {
  private final Main main;

  SusceptibleByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newSusceptibleByDay) {
    main.SusceptibleByDay = (int[])newSusceptibleByDay;
  }

  public Object get() {
    return main.SusceptibleByDay;
  }
}
