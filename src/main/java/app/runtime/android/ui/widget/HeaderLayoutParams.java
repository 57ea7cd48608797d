/*
 * Takes place first and size second, then hands them on in AbsoluteLayout's order of width,
 * height, x, y.
 */
package app.runtime.android.ui.widget;

import android.widget.AbsoluteLayout;

/** Place (x, y) and size of a cell in a HeaderLayout, in px. */
@SuppressWarnings("deprecation")
public class HeaderLayoutParams extends AbsoluteLayout.LayoutParams {

    public HeaderLayoutParams(int x, int y, int width, int height) {
        super(width, height, x, y);
    }
}
