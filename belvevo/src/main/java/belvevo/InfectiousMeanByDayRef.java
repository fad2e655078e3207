/*
 * Gets and sets Main.InfectiousMeanByDay, a double array; set casts its argument to double[], so
 * an int[] is rejected.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMeanByDayRef extends VariableRefObject {
  private final Main main;

  InfectiousMeanByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousMeanByDay) {
    main.InfectiousMeanByDay = (double[])newInfectiousMeanByDay;
  }

  public Object get() {
    return main.InfectiousMeanByDay;
  }
}
