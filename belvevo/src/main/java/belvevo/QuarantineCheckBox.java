/*
 * Checkbox handler that copies checkBox4 into main.Quarantine, then sets Slope to 0.1 when
 * quarantine is on and to 0.0 when it is off.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class QuarantineCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  QuarantineCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.Quarantine = group.checkBox4.getBooleanValue();

    if (group.main.Quarantine) {
      group.main.set_Slope(0.1);
    } else {
      group.main.set_Slope(0.0);
    }
  }
}
