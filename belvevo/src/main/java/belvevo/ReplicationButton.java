/*
 * Calls onReplicationEnd with NumberOfReplications temporarily set to ReplicationNumber when in
 * many-run mode, then restores the saved count. For example, a count of 10 is 10 again afterwards.
 */
package belvevo;

import com.xj.anylogic.animation.ShapeButton;

class ReplicationButton extends ShapeButton{
  private final Main._Group group;

  ReplicationButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    int replications = group.main.NumberOfReplications;
    if ( group.main.RunManyTimes ) {
      group.main.NumberOfReplications = group.main.ReplicationNumber;
    }
    group.main.onReplicationEnd();
    group.main.NumberOfReplications = replications;
  }
}
