/*
 * Stores transfer progress and, when a procedure name is set, calls that procedure through
 * WDCallback after each update.
 */
package app.data.config;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Progress settings of an HTTP transfer, read from JSON (HttpTransfer.configJson): the procedure told
 * of the progress, called with the total length and the bytes transferred so far.
 */
public class RequestConfig {
  public String procedure;
  public int done;
  public int total;

  public void updateProgress(int done, int start, int total) {
    // done is relative to start: a start of 1000 with done at 500 stores 1500.
    this.done = start + done;
    this.total = total;
    // The progress fields are updated even when no procedure is named.
    if (procedure == null || procedure.isEmpty()) {
      return;
    }
    WDCallback callback = WDCallback.a(procedure, -1);
    int argCount = callback.b();
    // args is sized by callback.b(): a size of 1 passes only the total, a size of 2 passes the
    // total and then done, and any further slots stay null.
    WDObjet[] args = new WDObjet[argCount];
    if (argCount > 0) {
      args[0] = new WDEntier4(this.total);
    }
    if (argCount > 1) {
      args[1] = new WDEntier4(this.done);
    }
    callback.execute(args);
  }
}
