package app.bridge;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

/**
 * Layout (agencement) of the windows: 0 portrait, 1 landscape.
 */
public class o {

	/** The layout the device shows now. */
	public static int a() {
		int orientation = AppSessionManager.instance.context.getResources().getConfiguration().orientation;
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
	}

	/** Keeps the current window in the given layout. */
	public static void a(int agencement) {
		Activity activite = IntentLauncher.getCurrentActivity();
		if (activite != null) {
			activite.setRequestedOrientation(agencement == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
}
