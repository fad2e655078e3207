/*
 * Reads and writes Main.fileName; set casts its argument to String, and a null argument is stored
 * unchanged.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

class FileNameRef extends VariableRefObject {
  private final Main main;

  FileNameRef(Main main ) {
    this.main = main;
  }

  public void set(Object newFileName) {
    main.fileName = (String)newFileName;
  }

  public Object get() {
    return main.fileName;
  }
}
