/*
 * Passes Main.DiffusionFraction straight through as a double in both directions, holding only the
 * Main instance given at construction.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class DiffusionFractionRef extends VariableRefDouble {
  private final Main main;

  DiffusionFractionRef(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newDiffusionFraction) {
    main.DiffusionFraction = newDiffusionFraction;
  }

  public double getDoubleValue() {
    return main.DiffusionFraction;
  }
}
