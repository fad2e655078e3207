package belvevo;

import com.xj.anylogic.VariableRefDouble;

class AnimationVisibleRef extends VariableRefDouble {
  private final Main outer;

  AnimationVisibleRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newAnimationVisible) {
    // NaN counts as nonzero here, so writing NaN sets the flag true.
    outer.animationVisible = newAnimationVisible != 0;
  }

  public double getDoubleValue() {
    return outer.animationVisible ? 1 : 0;
  }
}
