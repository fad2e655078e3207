/*
 * Checkbox handler that copies checkBox5's state into main.visibleS each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleSCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleSCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleS = group.checkBox5.getBooleanValue() ;
  }
}
