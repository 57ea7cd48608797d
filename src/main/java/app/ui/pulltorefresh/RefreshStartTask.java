/*
 * Queued by PullRefreshLayout when a pull is released past the standard height. run() sets the
 * header to its standard height and enters REFRESHING, which calls the listener synchronously. It
 * keeps that state for at least 500 ms before returning to IDLE.
 */
package app.ui.pulltorefresh;

import app.thread.UiHandler;

public class RefreshStartTask implements Runnable {

    /********************************************************
     * {{ VARIABLES
     ********************************************************/

    public final PullRefreshLayout mLayout;

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ CONSTRUCTEURS
     ********************************************************/

    public RefreshStartTask(PullRefreshLayout layout) {
        mLayout = layout;
    }

    /********************************************************
     * }} CONSTRUCTEURS
     ********************************************************/

    /********************************************************
     * {{ IMPLEMENTATION INTERFACE
     ********************************************************/

    @Override
    public void run() {
        mLayout.setPullHeight(mLayout.mPullHeader.getStandardViewHeight());

        // Timing wraps setState because that call runs the listener.
        final long startTime = System.currentTimeMillis();
        mLayout.setState(PullState.REFRESHING);

        final long duration = System.currentTimeMillis() - startTime;
        // Example: a listener taking 120 ms schedules ResetStateTask 380 ms later; one taking 600
        // ms leads straight to IDLE.
        if (duration < 500) {
            UiHandler.getHandler().postDelayed(
                    new ResetStateTask(this), 500 - duration);
        } else {
            // The check keeps any state set meanwhile, such as FORCED_REFRESHING, from being
            // overwritten.
            if (mLayout.mState == PullState.REFRESHING) {
                mLayout.setState(PullState.IDLE);
            }
        }
    }

    /********************************************************
     * }}
     ********************************************************/

}
