/*
 * Writes Main.InitialP2 by casting the double to int, which truncates toward zero, so 3.7 becomes
 * 3.
 */
package belvevo;

import com.xj.anylogic.VariableRefDouble;

class InitialP2Ref extends VariableRefDouble {
  private final Main main;

  InitialP2Ref(Main main ) {
    this.main = main;
  }

  public void setDoubleValue(double newInitialP2) {
    main.InitialP2 = (int)newInitialP2;
  }

  public double getDoubleValue() {
    return main.InitialP2;
  }
}
