/*
 * Gets and sets Main.InfectiousByDayLists, an array of raw List objects; set casts to List[] and
 * throws ClassCastException on any other type.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.util.List;

class InfectiousByDayListsRef extends VariableRefObject {
  private final Main main;

  InfectiousByDayListsRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousByDayLists) {
    main.InfectiousByDayLists = (List[])newInfectiousByDayLists;
  }

  public Object get() {
    return main.InfectiousByDayLists;
  }
}
