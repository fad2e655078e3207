/*
 * Gets and sets Main.SDInfectiousByDay, a double array, through Object accessors; set casts to
 * double[] and rejects other types.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class SDInfectiousByDayRef extends VariableRefObject {
  private final Main main;

  SDInfectiousByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newSDInfectiousByDay) {
    main.SDInfectiousByDay = (double[])newSDInfectiousByDay;
  }

  public Object get() {
    return main.SDInfectiousByDay;
  }
}
