/*
 * Text-input handler that reads editBox4 as a double and passes it unchecked to
 * main.set_InfectivityInfectious on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class InfectivityInfectiousInput extends ShapeTextInput{
  private final Main._Group group;

  InfectivityInfectiousInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_InfectivityInfectious( group.editBox4.getDoubleValue() );
  }
}
