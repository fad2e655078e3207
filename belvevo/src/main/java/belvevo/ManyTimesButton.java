/*
 * Starts a multi-run session: sets RunManyTimes, resets ReplicationNumber to 0, hides the network
 * help, calls onSimulationStart and runs the engine. The running flag is set only after
 * Engine.run() returns.
 */
package belvevo;

import com.xj.anylogic.Engine;
import com.xj.anylogic.animation.ShapeButton;

class ManyTimesButton extends ShapeButton{
  private final Main._Group group;

  ManyTimesButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.RunManyTimes = true ;
    group.main.ReplicationNumber = 0 ;
    group.main.helpNetworkVisible = false ;
    group.main.onSimulationStart();
    Engine.run();

    group.main.running = true ;
  }
}
