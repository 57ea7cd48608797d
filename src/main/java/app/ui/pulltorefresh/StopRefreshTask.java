/*
 * Ends the SwipeRefreshWrapper spinner after its minimum refresh time.
 */
package app.ui.pulltorefresh;

public class StopRefreshTask implements Runnable {

    /********************************************************
     * {{ VARIABLES
     ********************************************************/

    public final SwipeRefreshWrapper mOwner;

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ CONSTRUCTEURS
     ********************************************************/

    public StopRefreshTask(SwipeRefreshWrapper owner) {
        mOwner = owner;
    }

    /********************************************************
     * }} CONSTRUCTEURS
     ********************************************************/

    /********************************************************
     * {{ IMPLEMENTATION INTERFACE
     ********************************************************/

    @Override
    public void run() {
        // Stops only if still refreshing, with content attached and mBusyCount at zero; if not,
        // the task does not run again and the spinner stays until setRefreshing(false) is called
        // elsewhere.
        if (mOwner.isRefreshing()) {
            if (mOwner.mContentView != null && mOwner.mBusyCount == 0) {
                mOwner.setRefreshing(false);
            }
        }
    }

    /********************************************************
     * }}
     ********************************************************/

}
