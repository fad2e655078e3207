/*
 * Checkbox handler that copies checkBox7's state into main.visibleR each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleRCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleRCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleR = group.checkBox7.getBooleanValue() ;
  }
}
