package belvevo;

import com.xj.anylogic.VariableRefDouble;

class EnvelopesSettingRef extends VariableRefDouble {
  private final Main outer;

  EnvelopesSettingRef(Main main ) {
    outer = main;
  }

  public void setDoubleValue(double newEnvelopesSetting) {
    // A write of 0.5 or NaN sets true; only zero clears it.
    outer.envelopesSetting = newEnvelopesSetting != 0;
  }

  public double getDoubleValue() {
    return outer.envelopesSetting ? 1 : 0;
  }
}
