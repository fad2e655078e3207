/*
 * Stores Main.envelopesSetting as true for any nonzero double, for example 2.0 or -1.0, and reads
 * it back as 1 or 0.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class EnvelopesSettingRef extends VariableRefDouble {
  private final Main main;

  EnvelopesSettingRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newEnvelopesSetting) {
    main.envelopesSetting = newEnvelopesSetting != 0;
  }

  public double getDoubleValue() {
    return main.envelopesSetting ? 1 : 0;
  }
}
