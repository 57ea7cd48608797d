/*
 * Starts with an anti-aliased paint that can be replaced, and with options whose bound computation
 * stays off until set.
 */
package app.runtime.core.ui.text.render;

import android.graphics.Paint;

/** The paint a text run is drawn with, and the drawing options. */
public class TextState {
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Options options = new Options();

	public static class Options {
		/** The visitors also compute the bounds of the runs. */
		public boolean computeBounds = false;
	}
}
