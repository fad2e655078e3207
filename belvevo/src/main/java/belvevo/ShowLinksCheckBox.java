/*
 * Checkbox handler that copies checkBox's state into main.ShowLinks each time the box is toggled.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeCheckbox;

class ShowLinksCheckBox extends ShapeCheckbox{
  private final Main._Group group;

  ShowLinksCheckBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.ShowLinks = group.checkBox.getBooleanValue() ;
  }
}
