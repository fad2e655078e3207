/*
 * Exposes Main.ExposedRateByDay, an int array, as an Object; a non-int[] argument to set throws
 * ClassCastException.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class ExposedRateByDayRef extends VariableRefObject {
  private final Main main;

  ExposedRateByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newExposedRateByDay) {
    main.ExposedRateByDay = (int[])newExposedRateByDay;
  }

  public Object get() {
    return main.ExposedRateByDay;
  }
}
