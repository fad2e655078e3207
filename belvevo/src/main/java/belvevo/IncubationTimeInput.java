/*
 * Text-input handler that reads editBox5 as a double and passes it unchecked to
 * main.set_AverageIncubationTime on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class IncubationTimeInput extends ShapeTextInput{
  private final Main._Group group;

  IncubationTimeInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_AverageIncubationTime( group.editBox5.getDoubleValue() );
  }
}
