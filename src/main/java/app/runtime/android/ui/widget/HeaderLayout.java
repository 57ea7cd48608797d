/*
 * Adds nothing to AbsoluteLayout: children are placed by the x and y of their layout params rather
 * than flowed.
 */
package app.runtime.android.ui.widget;

import android.content.Context;
import android.widget.AbsoluteLayout;

/** Layout of a table's header cells, each placed at its column's x (px) with HeaderLayoutParams. */
@SuppressWarnings("deprecation")
public class HeaderLayout extends AbsoluteLayout {

    public HeaderLayout(Context context) {
        super(context);
    }
}
