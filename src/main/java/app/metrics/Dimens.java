/*
 * Converts between dp and pixels in two ways. Methods taking a unit read the session context's
 * density at call time. The static constants use the system density through px, because they are
 * set when the class loads, before any window exists. Unit 0 always means pixels as they are; any
 * other unit means dp.
 */
package app.metrics;

import app.session.AppSessionManager;

/**
 * Display metrics: sizes in display units to pixels.
 */
public class Dimens {
	/** Default line width of a frame, in pixels. */
	public static final int DEFAULT_STROKE = 1;

	/** Unit 0: pixels as they are; other units: density-independent pixels (dp) to pixels. */
	public static int dp(float valeur, int unite) {
		if (unite == 0) {
			// Math.round rounds halves up, so 2.5 px gives 3.
			return Math.round(valeur);
		}
		float densite = AppSessionManager.instance.context.getResources().getDisplayMetrics().density;
		// At density 2.0, 10 dp is 20 px; at 1.5, 3 dp is 4.5 and rounds to 5.
		return Math.round(valeur * densite);
	}

	public static int dp(int valeur, int unite) {
		return dp((float) valeur, unite);
	}

	/** Rotation of the display in degrees (0, 90, 180, 270). */
	public static int getDisplayRotation(android.content.Context context) {
		android.view.WindowManager wm = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
		// The default branch covers ROTATION_0 and any value not listed.
		switch (wm.getDefaultDisplay().getRotation()) {
			case android.view.Surface.ROTATION_90:
				return 90;
			case android.view.Surface.ROTATION_180:
				return 180;
			case android.view.Surface.ROTATION_270:
				return 270;
			default:
				return 0;
		}
	}

	/** The screen's diagonal in inches (DeviceInfo takes 7 and more for a tablet). */
	public static float getScale() {
		android.util.DisplayMetrics m = AppSessionManager.instance.context.getResources().getDisplayMetrics();
		// Width and height are each divided by their own dpi to get inches: 1080/420 ≈ 2.57 and
		// 2340/420 ≈ 5.57 give a diagonal of about 6.14.
		return (float) Math.hypot(m.widthPixels / m.xdpi, m.heightPixels / m.ydpi);
	}

	/** Icon sizes of the table header (px): large and small. */
	public static final int LARGE = px(20);
	public static final int SMALL = px(11);
	/** Width of a separator line and of the edit bar margins (px). */
	public static final int lineWidth = px(1);
	public static final int margin = px(4);
	/** Distance a touch moves before it is a drag (px). */
	public static final int touchSlop = px(8);
	/** Popup bubbles and progress bars (px): corner radius, inner spacing, arrow width, border line, padding. */
	public static final int cornerRadius = px(6);
	public static final int spacing = px(4);
	public static final int arrowWidth = px(10);
	public static final float borderWidth = px(1);
	public static final int padding = px(4);
	/** Gap between an input field's edge and its invalid-input icon (px). */
	public static final int iconPadding = px(2);

	/** dp to pixels with the device's density (for the constants, known before any window). */
	private static int px(int valeur) {
		// Resources.getSystem needs no context, so it works before the session exists.
		return Math.round(valeur * android.content.res.Resources.getSystem().getDisplayMetrics().density);
	}

	/** Pixels to the control's display unit (0 pixels as they are, else dp). */
	public static int toDisplayUnit(int valeur, int arrondi, int unite) {
		if (unite == 0) {
			return valeur;
		}
		float densite = AppSessionManager.instance.context.getResources().getDisplayMetrics().density;
		// arrondi 1 rounds to the nearest value and anything else truncates: 25 px at density 2
		// gives 13 or 12.
		return arrondi == 1 ? Math.round(valeur / densite) : (int) (valeur / densite);
	}

	/** A size in the control's display unit to pixels. */
	public static int fromDisplayUnit(int valeur, int unite) {
		// Same as dp, so unit 0 keeps the value and any other unit scales it by the session
		// density.
		return dp(valeur, unite);
	}
}
