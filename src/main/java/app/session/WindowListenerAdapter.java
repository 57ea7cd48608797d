package app.session;

import app.res.drawable.ui.UiHandler;
import app.ui.fenetre.Window2;
import app.ui.fenetre.WindowListener;

public class WindowListenerAdapter implements WindowListener {
	public final WindowAttacher owner;

	public WindowListenerAdapter(WindowAttacher parent) {
		this.owner = parent;
	}

	@Override
	public void onWindowOpened(Window2 window) {
		UiHandler.getHandler().post(new BooleanResultPoster(this, window));
	}

	@Override
	public void onWindowClosed(Window2 window) {
	}
}
