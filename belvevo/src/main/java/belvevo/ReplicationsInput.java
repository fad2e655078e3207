/*
 * Text-input handler that reads editBox7 as an integer and passes it unchecked to
 * main.set_NumberOfReplications on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class ReplicationsInput extends ShapeTextInput{
  private final Main._Group group;

  ReplicationsInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_NumberOfReplications( group.editBox7.getIntValue() );
  }
}
