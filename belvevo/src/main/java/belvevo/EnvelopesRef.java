package belvevo;

import com.xj.anylogic.VariableRefObject;

class EnvelopesRef extends VariableRefObject {
  private final Main outer;

  EnvelopesRef(Main main ) {
    outer = main;
  }

  public void set(Object newEnvelopes) {
    // Stores the same array object, so later changes by the caller show here.
    outer.envelopes = (int[])newEnvelopes;
  }

  public Object get() {
    return outer.envelopes;
  }
}
