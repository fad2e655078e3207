/*
 * Text-input handler that reads editBox as a double and passes it unchecked to
 * main.set_ContactRate on each edit.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class ContactRateInput extends ShapeTextInput{
  private final Main._Group group;

  ContactRateInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_ContactRate( group.editBox.getDoubleValue() );
  }
}
