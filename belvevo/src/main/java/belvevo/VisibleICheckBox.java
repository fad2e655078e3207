/*
 * Checkbox handler that copies checkBox8's state into main.visibleI each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleICheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleICheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleI = group.checkBox8.getBooleanValue() ;
  }
}
