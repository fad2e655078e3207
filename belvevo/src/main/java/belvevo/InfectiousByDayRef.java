/*
 * Exposes the int array Main.InfectiousByDay as an Object, replacing the whole array reference
 * each time set is called.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousByDayRef extends VariableRefObject {
  private final Main main;

  InfectiousByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousByDay) {
    main.InfectiousByDay = (int[])newInfectiousByDay;
  }

  public Object get() {
    return main.InfectiousByDay;
  }
}
