package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousByDayRef extends VariableRefObject {
  private final Main outer;

  InfectiousByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousByDay) {
    // A null argument is stored; a wrong type throws ClassCastException.
    outer.InfectiousByDay = (int[])newInfectiousByDay;
  }

  public Object get() {
    return outer.InfectiousByDay;
  }
}
