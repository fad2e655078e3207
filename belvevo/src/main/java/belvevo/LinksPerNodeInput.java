/*
 * Sets LinksPerNode from editBoxK, then caps it at Population - 1 and writes the capped value back
 * to the box. For example, Population 10 with input 12 gives 9.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class LinksPerNodeInput extends ShapeTextInput{
  private final Main._Group group;

  LinksPerNodeInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_LinksPerNode( group.editBoxK.getIntValue() );
    if ( group.main.LinksPerNode >= group.main.Population ) {
      group.main.set_LinksPerNode( group.main.Population - 1 );
      group.editBoxK.setValue( group.main.LinksPerNode );
    }
  }
}
