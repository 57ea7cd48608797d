/*
 * Callback that either refresh container calls synchronously when it enters its refreshing state.
 */
package app.ui.pulltorefresh;

public interface PullRefreshListener {
    void onRefresh();
}
