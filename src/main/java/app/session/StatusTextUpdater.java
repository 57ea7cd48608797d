/*
 * UI-thread step that writes a message into the launcher's status TextView and then drops the
 * session's stored status view reference.
 */
package app.session;

import android.widget.TextView;

public class StatusTextUpdater implements Runnable {
	public final LauncherCallback owner;
	public final String text;

	public StatusTextUpdater(LauncherCallback owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run() {
		// Looks the view up by id 3 each time; if the launcher has no such view nothing changes.
		TextView view = (TextView) this.owner.launcher.findViewById(3);
		if (view != null) {
			view.setText(this.text);
			AppSessionManager.instance.statusView = null;
		}
	}
}
