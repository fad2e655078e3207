/*
 * Text-input handler that reads editBox3 as a double and passes it unchecked to
 * main.set_InfectivityExposed on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class InfectivityExposedInput extends ShapeTextInput{
  private final Main._Group group;

  InfectivityExposedInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_InfectivityExposed( group.editBox3.getDoubleValue() );
  }
}
