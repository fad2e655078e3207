/*
 * Double accessor over main's int nSusceptible. Written doubles are truncated by the int cast, so
 * 4.7 becomes 4.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class NSusceptibleRef extends VariableRefDouble{
  private final Main main;

  NSusceptibleRef( Main main ){
    this.main = main;
  }

  @Override
  public void setDoubleValue( double value ){
    main.nSusceptible = (int)value ;
  }

  @Override
  public double getDoubleValue(){
    return main.nSusceptible ;
  }
}
