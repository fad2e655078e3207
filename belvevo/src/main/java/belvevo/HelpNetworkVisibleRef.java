/*
 * Exposes main's boolean helpNetworkVisible as a double. Reads give 1.0 or 0.0, and any nonzero
 * written value, such as 0.5, sets the flag true.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class HelpNetworkVisibleRef extends VariableRefDouble{
  private final Main main;

  HelpNetworkVisibleRef( Main main ){
    this.main = main;
  }

  @Override
  public void setDoubleValue( double value ){
    main.helpNetworkVisible = value!=0 ;
  }

  @Override
  public double getDoubleValue(){
    return main.helpNetworkVisible ? 1.0 : 0.0 ;
  }
}
