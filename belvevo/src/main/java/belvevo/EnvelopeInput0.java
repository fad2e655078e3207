/*
 * Clamps the entered integer to 0..100, writes it to envelopes slot 0, shows the clamped value in
 * the box, then calls calcEnvelopes.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class EnvelopeInput0 extends ShapeTextInput{
  private final Main._Group group;

  EnvelopeInput0( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    int upperLimit = 100 ;
    int lowerLimit = 0 ;
    int value = getIntValue() ;
    // For example, 150 becomes 100 and -5 becomes 0.
    int newValue = Math.max( Math.min( value, upperLimit ), lowerLimit ) ;
    group.main.envelopes[0] = newValue ;
    setValue( newValue );
    group.main.calcEnvelopes();
  }
}
