/*
 * Sets ScaleFreeM from editBoxScaleFreeM, then caps it at Population - 1 and writes the capped
 * value back to the box. For example, Population 5 with input 7 leaves 4.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class ScaleFreeMInput extends ShapeTextInput{
  private final Main._Group group;

  ScaleFreeMInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_ScaleFreeM( group.editBoxScaleFreeM.getIntValue() );
    if ( group.main.ScaleFreeM >= group.main.Population ) {
      group.main.set_ScaleFreeM( group.main.Population - 1 );
      group.editBoxScaleFreeM.setValue( group.main.ScaleFreeM );
    }
  }
}
