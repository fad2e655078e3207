/*
 * Exposes Main.InfectiousMinByDay, a two-dimensional int array, as an Object; set stores the
 * reference after an int[][] cast.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousMinByDayRef extends VariableRefObject {
  private final Main main;

  InfectiousMinByDayRef(Main main ) {
    this.main = main;
  }

  public void set(Object newInfectiousMinByDay) {
    main.InfectiousMinByDay = (int[][])newInfectiousMinByDay;
  }

  public Object get() {
    return main.InfectiousMinByDay;
  }
}
