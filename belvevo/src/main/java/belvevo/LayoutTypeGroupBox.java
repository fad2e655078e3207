/*
 * Radio-group handler that stores the selected index as main.LayoutType, then rebuilds the layout
 * from that value and the current NetworkType.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeGroupbox;

class LayoutTypeGroupBox extends ShapeGroupbox{
  private final Main._Group group;

  LayoutTypeGroupBox( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.LayoutType = group.radioButtonsLayoutType.getIntValue();
    group.main.createLayout( group.main.LayoutType, group.main.NetworkType );
  }
}
