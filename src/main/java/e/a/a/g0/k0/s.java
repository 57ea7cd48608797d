package e.a.a.g0.k0;

import app.session.AppSessionManager;

/**
 * Display units to pixels.
 */
public class s {
	/** Unit 0: pixels as they are; other units: density-independent pixels (dp) to pixels. */
	public static int a(float valeur, int unite) {
		if (unite == 0) {
			return Math.round(valeur);
		}
		float densite = AppSessionManager.instance.context.getResources().getDisplayMetrics().density;
		return Math.round(valeur * densite);
	}

	public static int a(int valeur, int unite) {
		return a((float) valeur, unite);
	}
}
