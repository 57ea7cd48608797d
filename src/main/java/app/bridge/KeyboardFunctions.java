/*
 * Shows or hides the soft keyboard of IntentLauncher's current activity through
 * InputMethodManager, and does nothing when there is no current activity.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.intent.IntentLauncher;

/**
 * On-screen keyboard of the current window (ClavierVisible).
 */
public class KeyboardFunctions {
	/** Names of the call contexts (hidden). */
	public static final String[] contextNames = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

	/** Shows (true) or hides (false) the keyboard for the field that has the focus. */
	public static void setVisible(boolean visible) {
		Activity activite = IntentLauncher.getCurrentActivity();
		if (activite == null) {
			return;
		}
		View vue = activite.getCurrentFocus();
		// With no focused view the decor view stands in, so hiding still has a window token to
		// pass.
		if (vue == null) {
			vue = activite.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (visible) {
			// SHOW_IMPLICIT marks the request as not coming directly from the user.
			imm.showSoftInput(vue, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(vue.getWindowToken(), 0);
		}
	}
}
