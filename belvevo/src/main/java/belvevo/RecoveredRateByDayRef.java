/*
 * Object accessor for main.RecoveredRateByDay. The setter casts to int[], so a non-null value of
 * another type throws ClassCastException.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class RecoveredRateByDayRef extends VariableRefObject{
  private final Main main;

  RecoveredRateByDayRef( Main main ){
    this.main = main;
  }

  @Override
  public void set( Object value ){
    main.RecoveredRateByDay = (int[])value ;
  }

  @Override
  public Object get(){
    return main.RecoveredRateByDay ;
  }
}
