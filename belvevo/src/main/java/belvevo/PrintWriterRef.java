/*
 * Exposes Main.printWriter as an Object; set casts to java.io.PrintWriter and replaces the stored
 * reference.
 */
package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.io.PrintWriter;

class PrintWriterRef extends VariableRefObject {
  private final Main main;

  PrintWriterRef(Main main ) {
    this.main = main;
  }

  public void set(Object newPrintWriter) {
    main.printWriter = (PrintWriter)newPrintWriter;
  }

  public Object get() {
    return main.printWriter;
  }
}
