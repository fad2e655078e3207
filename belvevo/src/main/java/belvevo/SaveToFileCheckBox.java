/*
 * Checkbox handler that copies checkBox2's state into main.saveToFile each time the box is
 * toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class SaveToFileCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  SaveToFileCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.saveToFile = group.checkBox2.getBooleanValue() ;
  }
}
