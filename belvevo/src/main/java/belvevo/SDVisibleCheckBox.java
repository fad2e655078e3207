/*
 * Checkbox handler that copies checkBox3's state into main.SDVisible each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class SDVisibleCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  SDVisibleCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.SDVisible = group.checkBox3.getBooleanValue() ;
  }
}
