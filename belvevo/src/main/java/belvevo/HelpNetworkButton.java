/*
 * Button handler that inverts main.helpNetworkVisible on each click, so two clicks restore the
 * previous state.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeButton;

class HelpNetworkButton extends ShapeButton{
  private final Main._Group group;

  HelpNetworkButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.helpNetworkVisible = !group.main.helpNetworkVisible ;
  }
}
