/*
 * Builds a FrameLayout holding a grey bar and a hidden indeterminate ProgressBar, both centred,
 * and the state callbacks switch between them. While pulling, the bar is upright; past the
 * threshold it turns 180 degrees; during refresh it is hidden and the wheel spins.
 */
package app.ui.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.metrics.Dimens;

/**
 * Default pull header: a marker that turns over once the pull is far enough to refresh, and a
 * spinning wheel while the refresh runs.
 */
public class ClassicPullHeader implements PullHeader {

    public FrameLayout mView;
    public View mArrow;
    public ProgressBar mProgress;

    public ClassicPullHeader(Context context) {
        mView = new FrameLayout(context);
        // One value sizes both children: the bar is size by size/2 and the wheel size by size.
        final int size = Dimens.dp(24, 2);
        mArrow = new View(context);
        mArrow.setBackgroundColor(Color.GRAY);
        mView.addView(mArrow, new FrameLayout.LayoutParams(size, size / 2, Gravity.CENTER));
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(View.GONE);
        mView.addView(mProgress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public int getStandardViewHeight() {
        // Fixed threshold of Dimens.dp(60, 2) px, whatever the header's content.
        return Dimens.dp(60, 2);
    }

    /**
     * Height changes are ignored, because the look only changes in the state callbacks.
     */
    @Override
    public void onHeightChangedWhilePulling(int height, int oldHeight) {
    }

    @Override
    public void onPullToRefresh() {
        // The wheel is hidden in every pull state, so whichever state follows onRefreshing brings
        // the bar back.
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);
        mArrow.setRotation(0);
    }

    @Override
    public void onReleaseToRefresh() {
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);
        mArrow.setRotation(180);
    }

    @Override
    public void onRefreshing() {
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Only the children are removed; mArrow and mProgress still point to the detached views.
     */
    @Override
    public void release() {
        mView.removeAllViews();
    }
}
