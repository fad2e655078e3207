/*
 * Maps the boolean Main.animationVisible to a double: any nonzero value sets it true, and reading
 * returns 1 for true and 0 for false.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class AnimationVisibleRef extends VariableRefDouble {
  private final Main main;

  AnimationVisibleRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newAnimationVisible) {
    main.animationVisible = newAnimationVisible != 0;
  }

  public double getDoubleValue() {
    return main.animationVisible ? 1 : 0;
  }
}
