/*
 * Checkbox handler that copies checkBoxAnimation's current state into main.animationVisible each
 * time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class AnimationCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  AnimationCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.animationVisible = group.checkBoxAnimation.getBooleanValue() ;
  }
}
