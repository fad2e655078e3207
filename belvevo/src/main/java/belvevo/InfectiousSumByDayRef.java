/*
 * Gets and sets the int array Main.InfectiousSumByDay through Object-typed accessors, casting to
 * int[] and throwing on other types.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousSumByDayRef extends VariableRefObject {
  private final Main main;

  InfectiousSumByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousSumByDay) {
    main.InfectiousSumByDay = (int[])newInfectiousSumByDay;
  }

  public Object get() {
    return main.InfectiousSumByDay;
  }
}
