/*
 * Radio-group handler that stores the selected index in main.NetworkType and refreshes the network
 * help text. It does not rebuild the network.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeGroupbox;

class NetworkTypeGroupBox extends ShapeGroupbox{
  private final Main._Group group;

  NetworkTypeGroupBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.NetworkType = group.radioButtons.getIntValue();
    group.updateHelpNetworkText();
  }
}
