/*
 * Button handler that flips main.envelopesSetting and relabels itself "> ..." when the flag
 * becomes true and "< ..." when it becomes false.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeButton;

class EnvelopesSettingButton extends ShapeButton{
  private final Main._Group group;

  EnvelopesSettingButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.envelopesSetting = !group.main.envelopesSetting ;
    setText( group.main.envelopesSetting ? "> ..." : "< ..." );
  }
}
