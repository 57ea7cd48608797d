/*
 * Adapts SwipeRefreshLayout to the same PullRefreshTarget interface as PullRefreshLayout. The
 * wrapper listens to its own gesture: onRefresh calls the PullRefreshListener synchronously. A
 * StopRefreshTask then clears the spinner no sooner than 500 ms after the gesture, unless content
 * was released or mBusyCount is nonzero. setContentView swaps the single content child and nulls a
 * private base-class field through reflection.
 */
package app.ui.pulltorefresh;

import util.text.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.check.Check;
import app.thread.UiHandler;

import java.lang.reflect.Field;

public class SwipeRefreshWrapper extends SwipeRefreshLayout implements PullRefreshTarget,
        SwipeRefreshLayout.OnRefreshListener {

    /********************************************************
     * {{ VARIABLES
     ********************************************************/

    public int mBusyCount = 0;
    public View mContentView = null;
    public PullRefreshListener mRefreshListener = null;

    /**
     * Index 0 names the private field set in setContentView; index 1 is the text logged if that
     * fails.
     */
    public static final String[] STRINGS = new String[] {
        decode(toChars("")),
        decode(toChars(""))
    };

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ CONSTRUCTEURS
     ********************************************************/

    public SwipeRefreshWrapper(Context context, int color) {
        super(context);
        // Registering itself routes the base class's refresh gesture to onRefresh below.
        super.setOnRefreshListener(this);
        // A color with alpha 0 keeps the default spinner colors.
        if (Color.alpha(color) > 0) {
            super.setColorSchemeColors(color);
        }
    }

    /********************************************************
     * }} CONSTRUCTEURS
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES STATIQUES
     ********************************************************/

    public static String decode(char[] chars) {
        // XORs each char in place with one of five masks chosen by index modulo 5, then hands the
        // array to StringDecoder.toText.
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 110;
                    break;
                case 1:
                    mask = 93;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 91;
                    break;
                default:
                    mask = 100;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return StringDecoder.toText(chars);
    }

    public static char[] toChars(String text) {
        // A one-char input is XORed with 0x64, the mask decode uses at index 4, before decode
        // runs; other lengths are unchanged.
        final char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x64;
        }
        return chars;
    }

    /********************************************************
     * }} MÉTHODES STATIQUES
     ********************************************************/

    /********************************************************
     * {{ IMPLEMENTATION INTERFACE
     ********************************************************/

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    public void setContentView(View view) {
        // The same view again is a no-op.
        if (view == mContentView) {
            return;
        }

        if (mContentView != null) {
            removeView(mContentView);
            // resets a private field of SwipeRefreshLayout by reflection
            try {
                // Any reflection failure, such as a missing or inaccessible field, is only logged,
                // and the new view is still added.
                final Field internal = SwipeRefreshLayout.class
                        .getDeclaredField(STRINGS[0]);
                internal.setAccessible(true);
                internal.set(this, null);
            } catch (Exception e) {
                Check.logError(STRINGS[1], e);
            }
        }

        mContentView = view;
        // Added with the base class's default layout params.
        addView(mContentView, generateDefaultLayoutParams());
    }

    @Override
    public void setRefreshListener(PullRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void release() {
        // Only the content is cleared and the listener stays; with no content, a pending
        // StopRefreshTask leaves the spinner running.
        mContentView = null;
    }

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ IMPLEMENTATION INTERFACE
     ********************************************************/

    @Override
    public void onRefresh() {
        // Taken before the listener so its run time counts toward the 500 ms minimum. Example: a
        // 200 ms listener posts the stop 300 ms later; a 700 ms one stops at once.
        final long startTime = System.currentTimeMillis();

        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }

        final StopRefreshTask task = new StopRefreshTask(this);

        final long duration = System.currentTimeMillis() - startTime;
        if (duration < 500) {
            UiHandler.getHandler().postDelayed(task, 500 - duration);
        } else {
            task.run();
        }
    }

    /********************************************************
     * }}
     ********************************************************/

}
