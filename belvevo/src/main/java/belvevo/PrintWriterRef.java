package belvevo;

import com.xj.anylogic.VariableRefObject;

import java.io.PrintWriter;

class PrintWriterRef extends VariableRefObject {
  private final Main outer;

  PrintWriterRef(Main main ) {
    outer = main;
  }

  public void set(Object newPrintWriter) {
    // Only swaps the field; the previous writer is neither flushed nor closed here.
    outer.printWriter = (PrintWriter)newPrintWriter;
  }

  public Object get() {
    return outer.printWriter;
  }
}
