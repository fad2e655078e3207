/*
 * Starts a single run: clears RunManyTimes, forces animation on and ticks checkBoxAnimation to
 * match, hides the network help, calls onSimulationStart and runs the engine. The running flag is
 * set only after Engine.run() returns.
 */
package belvevo;

import com.xj.anylogic.Engine;
import com.xj.anylogic.animation.ShapeButton;

class SingleRunButton extends ShapeButton{
  private final Main._Group group;

  SingleRunButton( Main._Group group ){
    this.group = group;
  }

  @Override
  public void action(){
    group.main.RunManyTimes = false ;
    group.main.animationVisible = true ;
    group.checkBoxAnimation.setValue( group.main.animationVisible );
    group.main.helpNetworkVisible = false ;
    group.main.onSimulationStart();
    Engine.run();

    group.main.running = true ;
  }
}
