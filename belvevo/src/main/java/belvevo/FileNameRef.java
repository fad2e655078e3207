package belvevo;

import com.xj.anylogic.VariableRefObject;

class FileNameRef extends VariableRefObject {
  private final Main outer;

  FileNameRef(Main main ) {
    outer = main;
  }

  public void set(Object newFileName) {
    // Accepts a String or null; any other type throws ClassCastException.
    outer.fileName = (String)newFileName;
  }

  public Object get() {
    return outer.fileName;
  }
}
