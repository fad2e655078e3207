/*
 * Checkbox handler that copies checkBox1's state into main.Heterogeneous each time the box is
 * toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class HeterogeneousCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  HeterogeneousCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.Heterogeneous = group.checkBox1.getBooleanValue() ;
  }
}
