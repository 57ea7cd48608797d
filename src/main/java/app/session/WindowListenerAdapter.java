/*
 * Window listener for WindowAttacher that, on open, posts a BooleanResultPoster to the UI handler;
 * close events are ignored.
 */
package app.session;

import app.thread.UiHandler;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import app.ui.fenetre.WindowListener;

public class WindowListenerAdapter implements WindowListener {
	public final WindowAttacher owner;

	public WindowListenerAdapter(WindowAttacher parent) {
		this.owner = parent;
	}

	@Override
	public void onWindowOpened(WDFenetre window) {
		// Posting rather than reading at once defers the return-value read to a later pass of the
		// UI handler.
		UiHandler.getHandler().post(new BooleanResultPoster(this, window));
	}

	@Override
	public void onWindowClosed(WDFenetre window) {
	}
}
