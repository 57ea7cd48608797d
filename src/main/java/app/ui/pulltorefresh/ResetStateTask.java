/*
 * Delayed end of RefreshStartTask: sets IDLE only while the layout is still REFRESHING.
 */
package app.ui.pulltorefresh;

public class ResetStateTask implements Runnable {

    public final RefreshStartTask mStartTask;

    public ResetStateTask(RefreshStartTask task) {
        mStartTask = task;
    }

    @Override
    public void run() {
        if (mStartTask.mLayout.mState == PullState.REFRESHING) {
            mStartTask.mLayout.setState(PullState.IDLE);
        }
    }

}
