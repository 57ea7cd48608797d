/*
 * Keeps at most one indeterminate ProgressBar over the current activity in the static indicateur,
 * and each setActive call first removes the old one.
 */
package app.bridge;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ui.intent.IntentLauncher;

/**
 * Hourglass (Sablier): a spinning indicator over the current window while it is on.
 */
public class HourglassFunctions {
	public static ProgressBar indicateur = null;

	/** 1 (true) shows the hourglass, 0 hides it. */
	public static void setActive(int actif) {
		// Removing first means repeated calls with 1 never stack two indicators, and a call with 0
		// simply clears it.
		if (indicateur != null && indicateur.getParent() instanceof ViewGroup) {
			((ViewGroup) indicateur.getParent()).removeView(indicateur);
		}
		indicateur = null;
		if (actif == 0) {
			return;
		}
		Activity activite = IntentLauncher.getCurrentActivity();
		if (activite == null) {
			return;
		}
		View contenu = activite.findViewById(android.R.id.content);
		// The indicator is added only when the content view is a FrameLayout, centred at its
		// natural size; otherwise indicateur stays null.
		if (contenu instanceof FrameLayout) {
			indicateur = new ProgressBar(activite);
			indicateur.setIndeterminate(true);
			((FrameLayout) contenu).addView(indicateur, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}
}
