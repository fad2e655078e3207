/*
 * Exposes Main.envelopes as an Object; set casts the argument to int[], so any other type throws
 * ClassCastException.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class EnvelopesRef extends VariableRefObject {
  private final Main main;

  EnvelopesRef(Main main ) {
    this.main = main;
  }

  public void set(Object newEnvelopes) {
    main.envelopes = (int[])newEnvelopes;
  }

  public Object get() {
    return main.envelopes;
  }
}
