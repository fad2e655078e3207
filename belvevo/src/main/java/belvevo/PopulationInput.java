/*
 * Applies a new population size and rebuilds everything that depends on it. The entered value is
 * raised to at least 3, and LinksPerNode and ScaleFreeM are capped below it. People are then
 * matched to the new size, renumbered from 0 and cleared of links, and the network and layout are
 * rebuilt. Finally the size is passed to sdModel when one exists.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeTextInput;

class PopulationInput extends ShapeTextInput{
  private final Main._Group group;

  PopulationInput( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.set_Population( group.editBoxN.getIntValue() );
    if ( group.main.Population < 3 ) {
      group.main.set_Population( 3 );
      setValue( group.main.Population );
    }
    // This cap must follow the minimum of 3: for example, Population 3 caps LinksPerNode at 2.
    if ( group.main.LinksPerNode >= group.main.Population ) {
      group.main.set_LinksPerNode( group.main.Population - 1 );
      group.editBoxK.setValue( group.main.LinksPerNode );
    }
    if ( group.main.ScaleFreeM >= group.main.Population ) {
      group.main.set_ScaleFreeM( group.main.Population - 1 );
      group.editBoxScaleFreeM.setValue( group.main.ScaleFreeM );
    }
    group.main.matchPeopleToPopulation();
    for ( int i = 0; i < group.main.people.size(); i++ ) {
      Person person = group.main.people.item( i );
      person.set_id( i );
      person.Links.clear();
      group.main.nLinks = 0;
    }
    // Rebuilding after the renumbering loop means every person starts from an empty Links list and
    // an id that matches its index.
    group.main.createNetwork( group.main.NetworkType );
    group.main.createLayout( group.main.LayoutType, group.main.NetworkType );
    if ( group.main.sdModel != null )
      group.main.sdModel.set_Population( group.main.Population );
  }
}
