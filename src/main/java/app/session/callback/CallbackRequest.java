package app.session.callback;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;

/**
 * CallbackRequest holds a callback and the parameters to call it with.
 */
public final class CallbackRequest {
  /**
   * the current callback to process
   */
  public WDCallback callback;
  /**
   * The received parameters
   */
  public WDObjet[] args = null;

  /**
   * Instantiates a new Callback request.
   *
   * @param pThread   the UI thread executor
   * @param stackable the current callback to process
   * @param params    the received parameters
   */
  public CallbackRequest(WDProcExecutorUIThread pThread, WDCallback stackable, WDObjet[] params) {
    callback = stackable;
    args = params;
    if (args != null) {
      WDParametre.traiterParametreTraitementNonBloquant(args);
    }
  }

  /**
   * Attempts to dispatch the callback
   */
  public void dispatch() {
    if (callback != null) {
      callback.execute(2, args);
    }
  }
}
