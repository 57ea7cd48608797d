/*
 * Operation that waits for a window to open and completes with that window's Boolean return value,
 * delivered through WindowListenerAdapter and BooleanResultPoster.
 */
package app.session;

import app.background.task.Operation;
import app.thread.UiHandler;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WindowAttacher extends Operation<Boolean> {
	public final WDFenetre window;

	public WindowAttacher(AppSessionManager host, WDFenetre window) {
		this.window = window;
	}

	@Override
	public void doWork() {
		// The listener is added before the open step is posted, so the open event cannot be
		// missed.
		this.window.ajouterEcouteurFenetre(new WindowListenerAdapter(this));
		UiHandler.getHandler().post(new OpenRunnable(this));
	}
}
