/*
 * Text-input handler that reads editBox6 as a double and passes it unchecked to
 * main.set_AverageIllnessDuration on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class IllnessDurationInput extends ShapeTextInput{
  private final Main._Group group;

  IllnessDurationInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_AverageIllnessDuration( group.editBox6.getDoubleValue() );
  }
}
