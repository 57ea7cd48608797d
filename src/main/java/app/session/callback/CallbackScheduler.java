package app.session.callback;

import util.text.StringDecoder;

import app.context.AppContext;


import app.thread.UiHandler;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.LinkedList;

/**
 * CallbackScheduler creates callback requests, queues them and runs them now or later.
 */
abstract public class CallbackScheduler {

  public static final String suffix;
  /**
   * The Pending requests.
   */
  public static LinkedList<CallbackRequest> pendingRequests;

  static {
    char[] chars = "".toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 6;
    }
    // unmask each char with a key that repeats every five positions
    for (int i = 0; chars.length > i; i++) {
      int step = i % 5;
      chars[i] = (char) (chars[i] ^ (step == 0 ? 75 : step == 1 ? 54 : step == 2 ? 50 : step == 3 ? 54 : 6));
    }
    suffix = StringDecoder.decode(chars);
    pendingRequests = null;
  }

  /**
   * Schedule.
   *
   * @param cbName   the cb name
   * @param count    the count, 0 for no limit
   * @param delay    the delay
   * @param origin   when to run: 0 now, -1 and -2 through the app context, else after a delay
   * @param attached passed on to the created request
   * @param args     the args
   */
  public final void schedule(String cbName,
                                int count,
                                long delay,
                                int origin,
                                int attached,
                                WDObjet... args) {
    if (count == 0) {
      count = Integer.MAX_VALUE;
    }
    int time = (int) Math.abs(delay) * 10;
    if (origin > 0) {
      origin = origin * 10;
    }
    final CallbackRequest request = createRequest(WDCallback.a(
      StringDecoder.builder(cbName).append(suffix).toString(),
      args != null ? args.length : 0, null, true),
      count, time, attached, args);
    // on empile le rappel
    enqueue(request);
    if (origin != 0) {
      final CallbackRunnable task = new CallbackRunnable(this, request);
      if (origin == -1) {
        AppContext.getContexte().addResumeTask(task);
      } else if (origin == -2) {
        AppContext.getContexte().addPauseTask(task);
      } else {
        long absTime = Math.abs(origin);
        if (absTime <= 0) {
          UiHandler.runOnUi(task);
        }
        UiHandler.getHandler().postDelayed(task, absTime);
      }
    } else {
      // pas d'origine, on le lance immédiatement
      request.dispatch();
    }
  }

  /**
   * Add the request to the pending queue
   *
   * @param request the request, ignored when null
   */
  public static final void enqueue(final CallbackRequest request) {
    if (request == null) {
      return;
    }
    if (pendingRequests == null) {
      pendingRequests = new LinkedList<>();
    }
    // ajout en fin de file (FIFO)
    synchronized (pendingRequests) {
      pendingRequests.add(request);
    }
  }

  /**
   * Creates the dispatchable callback request
   *
   * @param callback the callback
   * @param count    the repeat count
   * @param time     the computed time
   * @param attached the attached value
   * @param params   the parameters
   * @return the request
   */
  public abstract CallbackRequest createRequest(WDCallback callback, int count, int time, int attached, WDObjet... params);
}
