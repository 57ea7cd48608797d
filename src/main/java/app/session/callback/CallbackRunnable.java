package app.session.callback;

import fr.pcsoft.wdjava.core.WDCallback;

/**
 * CallbackRunnable runs a callback request when it is posted.
 */
public class CallbackRunnable implements Runnable {
  public final CallbackRequest request;

  /**
   * Instantiates a new Callback runnable.
   *
   * @param callbackScheduler the scheduler that posts this runnable
   * @param cbRequest         the current callback request to dispatch
   */
  public CallbackRunnable(@SuppressWarnings("unused") CallbackScheduler callbackScheduler,
                   CallbackRequest cbRequest) {
    request = cbRequest;
  }

  @Override
  public void run() {
    CallbackRequest request = this.request;
    WDCallback callback = request.callback;
    if (callback != null) {
      callback.execute(2, request.args);
    }
  }
}
