/*
 * A callback scheduler whose requests carry only the callback and its parameters.
 */
package fr.pcsoft.wdjava.core.application.executor;

import app.session.callback.CallbackRequest;
import app.session.callback.CallbackScheduler;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Runs procedures on the main (UI) thread, now or after a delay (automatic procedures of a window).
 */
public class WDProcExecutorUIThread extends CallbackScheduler {

    /** The shared executor, created by its first user. */
    public static WDProcExecutorUIThread c = null;

    @Override
    public CallbackRequest createRequest(WDCallback callback, int count, int time, int attached, WDObjet... params) {
        // The request holds this executor, the callback and params; count, time and attached are
        // not passed on.
        return new CallbackRequest(this, callback, params);
    }
}
