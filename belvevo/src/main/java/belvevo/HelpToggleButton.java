/*
 * Button handler that inverts main.helpControlsVisible on each click, while HelpCloseButton only
 * ever clears the same flag.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeButton;

class HelpToggleButton extends ShapeButton{
  private final Main._Group group;

  HelpToggleButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.helpControlsVisible = !group.main.helpControlsVisible ;
  }
}
