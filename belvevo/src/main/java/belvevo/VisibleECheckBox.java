/*
 * Checkbox handler that copies checkBox6's state into main.visibleE each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleECheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleECheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleE = group.checkBox6.getBooleanValue() ;
  }
}
