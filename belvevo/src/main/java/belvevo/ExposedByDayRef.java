/*
 * Gets and sets the Main.ExposedByDay int array; set replaces the whole array reference after an
 * int[] cast.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class ExposedByDayRef extends VariableRefObject {
  private final Main main;

  ExposedByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newExposedByDay) {
    main.ExposedByDay = (int[])newExposedByDay;
  }

  public Object get() {
    return main.ExposedByDay;
  }
}
