/*
 * Contract of a pull-to-refresh wrapper: the content view it holds, the listener it notifies of
 * pulls, and release.
 */
package app.ui.pulltorefresh;

import android.view.View;

/** A layout that wraps a control's view and tells a listener when the user pulls it down. */
public interface PullRefreshTarget
{
	View getContentView();

	void setContentView(View view);

	void setRefreshListener(PullRefreshListener listener);

	void release();
}
