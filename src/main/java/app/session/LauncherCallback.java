/*
 * Forwards progress messages to the launcher screen by posting a text update to the UI thread;
 * other hooks stay empty.
 */
package app.session;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class LauncherCallback extends ActivityCallback {
	public final WDAbstractLanceur launcher;

	public LauncherCallback(WDAbstractLanceur launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onMessage(final String message) {
		this.launcher.runOnUiThread(new StatusTextUpdater(this, message));
	}
}
