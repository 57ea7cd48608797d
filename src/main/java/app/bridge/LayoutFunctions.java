/*
 * Reads and locks the screen orientation as integers, 1 for landscape and 0 otherwise, through the
 * session's resources and the current activity.
 */
package app.bridge;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

/**
 * Layout (agencement) of the windows: 0 portrait, 1 landscape.
 */
public class LayoutFunctions {

	/** The layout the device shows now. */
	public static int current() {
		int orientation = AppSessionManager.instance.context.getResources().getConfiguration().orientation;
		// Any orientation other than landscape, including an undefined one, reads as 0.
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
	}

	/** Keeps the current window in the given layout. */
	public static void keep(int agencement) {
		Activity activite = IntentLauncher.getCurrentActivity();
		if (activite != null) {
			// Any value other than 1 locks portrait, and nothing happens without a current
			// activity.
			activite.setRequestedOrientation(agencement == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
}
