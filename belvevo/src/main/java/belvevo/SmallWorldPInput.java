/*
 * Reads editBoxSmallWorldP as a double, clamps it to 0..1 with a second setter call, and writes
 * the result back to the box. For example, 1.4 becomes 1.0 and -0.2 becomes 0.0.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class SmallWorldPInput extends ShapeTextInput{
  private final Main._Group group;

  SmallWorldPInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_SmallWorldNeighborLinkProbability( group.editBoxSmallWorldP.getDoubleValue() );
    group.main.set_SmallWorldNeighborLinkProbability( Math.max( Math.min( group.main.SmallWorldNeighborLinkProbability, 1 ), 0 ) );
    group.editBoxSmallWorldP.setValue( group.main.SmallWorldNeighborLinkProbability );
  }
}
