/*
 * Task whose call runs the stored callback with the stored argument array and returns its result.
 * Another thread can therefore run a procedure and hand back what it returned.
 */
package app.threading;

import app.background.task.SyncTask;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Runs a procedure with its parameters as a task handed to another thread (the main thread), keeping its result.
 */
public final class CallbackTask extends SyncTask<WDObjet> {
    public final WDCallback callback;
    public final WDObjet[] args;

    public CallbackTask(WDCallback callback, WDObjet[] args) {
        this.callback = callback;
        this.args = args;
    }

    @Override
    public WDObjet call() {
        return callback.execute(args);
    }
}
