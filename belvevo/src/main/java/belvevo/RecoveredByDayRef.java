/*
 * Gets and sets Main.RecoveredByDay, an int array, through Object accessors; set throws
 * ClassCastException for non-int[] arguments.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class RecoveredByDayRef extends VariableRefObject {
  private final Main main;

  RecoveredByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newRecoveredByDay) {
    main.RecoveredByDay = (int[])newRecoveredByDay;
  }

  public Object get() {
    return main.RecoveredByDay;
  }
}
