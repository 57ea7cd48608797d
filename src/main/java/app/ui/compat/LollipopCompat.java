/*
 * Flattens the window decor view and sets or clears the status bar colour.
 */
package app.ui.compat;

// Api level 21
@android.annotation.TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
public class LollipopCompat extends RealSizeCompat {

	@Override
	public void configureWindowDecor(android.app.Activity context) {
		android.view.Window window = context.getWindow();
		android.view.View decorView = window != null ? window.getDecorView() : null;

		if (decorView != null) {
			// Zero elevation and Z with no outline clipping, so the decor view draws no shadow.
			decorView.setElevation(0);
			decorView.setZ(0);
			decorView.setClipToOutline(false);
		}
	}

	@Override
	public void setStatusBarColor(android.view.Window window, int color) {
		// -2 means no color: stop drawing the system bar background
		if (color == -2) {
			window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else {
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}
}
