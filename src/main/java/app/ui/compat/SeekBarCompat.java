/*
 * Uses the public SeekBar getThumb instead of the base class's reflective field read.
 */
package app.ui.compat;

// api level 16
@android.annotation.TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
public class SeekBarCompat extends DisplayCompat {

	@Override
	public android.graphics.drawable.Drawable getSeekBarThumb(android.widget.SeekBar seekBar) {
		return seekBar.getThumb();
	}
}
