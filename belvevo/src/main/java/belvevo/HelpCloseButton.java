/*
 * Button handler that sets main.helpControlsVisible to false, so repeated clicks keep the help
 * hidden.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeButton;

class HelpCloseButton extends ShapeButton{
  private final Main._Group group;

  HelpCloseButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.helpControlsVisible = false ;
  }
}
