/*
 * Checkbox handler that copies checkBox10's state into main.visibleRates each time the box is
 * toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class VisibleRatesCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  VisibleRatesCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.visibleRates = group.checkBox10.getBooleanValue() ;
  }
}
