package app.session;

import app.background.task.Operation;
import app.res.drawable.ui.UiHandler;
import app.ui.fenetre.Window2;

public class WindowAttacher extends Operation<Boolean> {
	public final Window2 window;

	public WindowAttacher(AppSessionManager host, Window2 window) {
		this.window = window;
	}

	@Override
	public void doWork() {
		this.window.ajouterEcouteurFenetre(new WindowListenerAdapter(this));
		UiHandler.getHandler().post(new OpenRunnable(this));
	}
}
