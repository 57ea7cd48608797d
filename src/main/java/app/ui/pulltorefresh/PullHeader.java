/*
 * A header supplies its view and threshold height, then hears the pull progress and state changes
 * through to refresh; release lets it drop its views.
 */
package app.ui.pulltorefresh;

import android.view.View;

/** Header shown above the content while it is pulled down, then while it refreshes. */
public interface PullHeader {

    View getView();

    /** Height (px) past which releasing the pull starts the refresh. */
    int getStandardViewHeight();

    void onHeightChangedWhilePulling(int height, int oldHeight);

    void onPullToRefresh();

    void onReleaseToRefresh();

    void onRefreshing();

    void release();
}
