/*
 * Checkbox handler that copies checkBox9's state into main.visibleIavg each time the box is
 * toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleIavgCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleIavgCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleIavg = group.checkBox9.getBooleanValue() ;
  }
}
