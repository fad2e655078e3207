/*
 * Double accessor over main's int InitialP1. Written values are truncated toward zero, so 2.9 is
 * stored as 2 and read back as 2.0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class InitialP1Ref extends VariableRefDouble{
  private final Main main;

  InitialP1Ref( Main main ){
    this.main = main;
  }

  @Override
  public void setDoubleValue( double value ){
    main.InitialP1 = (int)value ;
  }

  @Override
  public double getDoubleValue(){
    return main.InitialP1 ;
  }
}
