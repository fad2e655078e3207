/*
 * Text-input handler that stores editBox9's text as main.fileName each time the input is edited.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class FileNameInput extends ShapeTextInput{
  private final Main._Group group;

  FileNameInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.fileName = group.editBox9.getValue();
  }
}
