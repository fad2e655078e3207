package belvevo;

import com.xj.anylogic.VariableRefObject;

class SDInfectiousByDayRef extends VariableRefObject {
  private final Main outer;

  SDInfectiousByDayRef(Main main ) {
    outer = main;
  }

  public void set(Object newSDInfectiousByDay) {
    // Needs a double[]; passing an int[] throws ClassCastException rather than converting.
    outer.SDInfectiousByDay = (double[])newSDInfectiousByDay;
  }

  public Object get() {
    return outer.SDInfectiousByDay;
  }
}
