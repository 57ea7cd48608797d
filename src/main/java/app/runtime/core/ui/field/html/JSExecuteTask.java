/*
 * Holds the bridge, procedure name and parameter text until run. run builds a callback for the
 * named procedure and executes it with one string argument, a null parameter text becoming empty.
 */
package app.runtime.core.ui.field.html;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.html.WDWebView;

/**
 * A call of the page's JavaScript bridge (Execute(id, parameters)) run on the main thread: the WL procedure named
 * by the id receives the parameters' text.
 */
public final class JSExecuteTask implements Runnable {

    public final WDWebView.JSInterface bridge;
    public final String procedure;
    public final String parameters;

    public JSExecuteTask(WDWebView.JSInterface bridge, String procedure, String parameters) {
        this.bridge = bridge;
        this.procedure = procedure;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        WDCallback.a(procedure, 1, null, false).execute(new WDChaine(parameters == null ? "" : parameters));
    }
}
