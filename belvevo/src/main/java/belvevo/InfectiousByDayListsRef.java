package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.util.List;

class InfectiousByDayListsRef extends VariableRefObject {
  private final Main outer;

  InfectiousByDayListsRef(Main main ) {
    outer = main;
  }

  public void set(Object newInfectiousByDayLists) {
    // The raw List[] cast checks only the array type, never the lists' contents.
    outer.InfectiousByDayLists = (List[])newInfectiousByDayLists;
  }

  public Object get() {
    return outer.InfectiousByDayLists;
  }
}
