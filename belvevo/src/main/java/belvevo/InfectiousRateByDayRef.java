/*
 * Object accessor for main.InfectiousRateByDay. The setter casts to int[], so a non-null value of
 * any other type throws ClassCastException.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class InfectiousRateByDayRef extends VariableRefObject{
  private final Main main;

  InfectiousRateByDayRef( Main main ){
    this.main = main;
  }

  @Override
  public void set( Object value ){
    main.InfectiousRateByDay = (int[])value ;
  }

  @Override
  public Object get(){
    return main.InfectiousRateByDay ;
  }
}
