/*
 * Vertical container that places a pull header above one content view and turns a downward drag,
 * started while the content is at its top, into a refresh. dispatchTouchEvent tracks the gesture
 * in mDownX/mDownY, mCanPull and mPulling. It grows the header through setPullHeight and moves
 * mState through setState. On release it queues a RefreshStartTask, which enters REFRESHING and so
 * calls the listener. setContentView must run before touches count, since it creates the header
 * and events are ignored without content. mFlags holds a disabled bit and a busy bit that decide
 * whether touches reach the content during a refresh.
 */
package app.ui.pulltorefresh;

import util.text.StringDecoder;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.thread.UiHandler;
import app.ui.utils.CellColors;
import app.metrics.Dimens;

public class PullRefreshLayout extends LinearLayout implements PullRefreshTarget {

    /********************************************************
     * {{ VARIABLES
     ********************************************************/

    public boolean mPulling = false;
    /**
     * Set on each tracked down: true only if the content cannot scroll further up and the down is
     * not older than mLastRefreshTime.
     */
    public boolean mCanPull = false;
    public PullState mState = PullState.IDLE;

    /**
     * Position of the last accepted down; the pull distance is measured from mDownY.
     */
    public int mDownX = 0;
    public int mDownY = 0;

    public PullHeader mPullHeader;
    public View mContentView;
    public PullRefreshListener mRefreshListener = null;

    /**
     * Bits of mFlags: DISABLED mirrors setEnabled(false), and BUSY, set by setBusyFlag, lets
     * touches reach the content during a refresh instead of being swallowed.
     */
    private static final int FLAGS_DISABLED = 1;
    private static final int FLAGS_BUSY = 2;

    public int mFlags = 0;

    /**
     * Uptime in ms when setState last entered IDLE, 0 before that. MotionEvent.getEventTime uses
     * the same uptime base, so a down stamped before a refresh ended cannot start a new pull.
     */
    public long mLastRefreshTime = 0;

    // Decodes an embedded string when the class is loaded
    static {
        final char[] chars = "".toCharArray();
        // A one-char array gets an extra XOR here, so its only char is masked twice.
        if (chars.length == 1) {
            chars[0] ^= 0x53;
        }
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 127;
                    break;
                case 1:
                    mask = 57;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 87;
                    break;
                default:
                    mask = 83;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        StringDecoder.process(chars);
    }

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ CONSTRUCTEURS
     ********************************************************/

    public PullRefreshLayout(Context context) {
        super(context);

        // Children stack vertically, so the header, added before any content, stays the top child.
        setVerticalFadingEdgeEnabled(false);
        setVerticalScrollBarEnabled(false);
        setOrientation(LinearLayout.VERTICAL);
    }

    /********************************************************
     * }} CONSTRUCTEURS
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
        // Setting the same view again is a no-op, so the header and child order are left alone.
        if (view == mContentView) {
            return;
        }

        if (mContentView != null) {
            removeView(mContentView);
        }

        // The header is built once, on the first content view, added hidden with height 0 and kept
        // when content is later replaced; view must be non-null here because its context is read.
        if (mPullHeader == null) {
            mPullHeader = createHeader(view.getContext());
            setHeaderVisible(false);
            addView(mPullHeader.getView(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        mContentView = view;
        CellColors.addChildView(this, mContentView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setRefreshListener(PullRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The bit is kept because dispatchTouchEvent reads mFlags, not this layout's own enabled
        // state.
        if (!enabled) {
            mFlags |= FLAGS_DISABLED;
        } else {
            mFlags &= ~FLAGS_DISABLED;
        }
    }

    @Override
    public void release() {
        // Afterwards dispatchTouchEvent returns false for every event until setContentView is
        // called again.
        if (mPullHeader != null) {
            mPullHeader.release();
            mPullHeader = null;
        }
        mContentView = null;
        mRefreshListener = null;
    }

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES REDÉCLARÉES
     ********************************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return false;
        }

        // With this layout or the content disabled, events take the normal path with no pull
        // handling.
        final boolean enabled = (((mFlags & FLAGS_DISABLED) == FLAGS_DISABLED) ? false
                : mContentView.isEnabled());
        if (!enabled) {
            return super.dispatchTouchEvent(ev);
        }

        final int action = ev.getActionMasked();
        
        // During REFRESHING or FORCED_REFRESHING every event is consumed and the content gets
        // nothing, unless the busy bit is set, in which case tracking below continues.
        if (isRefreshingState() && (mFlags & FLAGS_BUSY) == 0) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Edge-started downs are skipped, and mCanPull keeps its value from the earlier
                // gesture.
                if (ev.getEdgeFlags() != 0) {
                    break;
                }

                // canScrollVertically(-1) is false when the content is at its top, the only place
                // a pull may start.
                mCanPull = !ViewCompat.canScrollVertically(mContentView, -1);

                if (mLastRefreshTime > 0 && ev.getEventTime() < mLastRefreshTime) {
                    mCanPull = false;
                }

                if (mCanPull) {
                    mDownX = (int) ev.getX();
                    mDownY = (int) ev.getY();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final int distanceX = (int) (mDownX - ev.getX());
                final int distanceY = (int) (mDownY - ev.getY());
                final int absDistanceY = Math.abs(distanceY);
                // A pull starts when the finger moved down (distanceY at most 1), farther than
                // half the touch slop and more vertically than sideways. Example: down at
                // (50,100), move to (55,140), slop 16: distanceY is -40, 40 > 8 and 40 > 5, so
                // mPulling becomes true.
                if (!mPulling && mCanPull && distanceY <= 1
                        && (absDistanceY > Dimens.touchSlop / 2)
                        && absDistanceY > Math.abs(distanceX)) {
                    mPulling = true;

                    // A copy of the move, turned into ACTION_CANCEL, goes to the children so the
                    // content drops the gesture it had begun.
                    final MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancelEvent);
                }

                if (mPulling) {
                    if (!isRefreshingState()) {
                        int height = (int) (ev.getY() - mDownY);

                        if (height <= 0) {
                            height = 0;
                        }

                        final int standardViewHeight = mPullHeader.getStandardViewHeight();
                        // Past the standard header height only half the extra drag counts.
                        // Example: standard 100, drag 160 gives 100 + 30 = 130 and
                        // RELEASE_TO_REFRESH; a drag of 80 stays 80 and PULL_TO_REFRESH.
                        if (height > standardViewHeight) {
                            final int extraHeight = (height - standardViewHeight) / 2;
                            height = standardViewHeight + extraHeight;
                        }

                        setPullHeight(height);
                        setState((height > standardViewHeight) ? PullState.RELEASE_TO_REFRESH
                                : PullState.PULL_TO_REFRESH);
                    }
                    // Moves stay consumed while pulling, even during a refresh, so the content
                    // does not scroll under the header.
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mPulling) {
                    mPulling = false;
                    mCanPull = false;
                    // Only a release past the standard height starts a refresh, queued through
                    // UiHandler.post instead of run inside this dispatch; a shorter pull returns
                    // to IDLE, which hides the header.
                    if (mState == PullState.RELEASE_TO_REFRESH) {
                        UiHandler.post(new RefreshStartTask(this));
                    } else if (!isRefreshingState()) {
                        setState(PullState.IDLE);
                    }
                }
                break;
            default: // DO NOTHING
                break;
        }

        // Events not consumed above, including the up that ends a pull, are also passed to the
        // children.
        return super.dispatchTouchEvent(ev);
    }

    /********************************************************
     * }} MÉTHODES REDÉCLARÉES
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES PUBLIQUES
     ********************************************************/

    public PullHeader createHeader(Context context) {
        // Public and not final so a subclass can supply another header; setContentView calls it
        // once.
        return new ClassicPullHeader(context);
    }

    /********************************************************
     * }} MÉTHODES PUBLIQUES
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES FINALES
     ********************************************************/

    public final void setPullHeight(int height) {
        // Needs a header with layout params, so it works only after setContentView. The header
        // hears new and old height before the change, and an unchanged height does nothing.
        final ViewGroup.LayoutParams layout = mPullHeader.getView()
                .getLayoutParams();
        final int oldHeight = layout.height;
        if (oldHeight != height) {
            mPullHeader.onHeightChangedWhilePulling(height, oldHeight);
            layout.height = height;
            requestLayout();
        }
    }

    public final void setState(PullState state) {
        // Repeating the current state does nothing, so header callbacks and the listener fire only
        // on a change.
        if (mState != state) {
            mState = state;

            // mState is assigned first so setHeaderVisible sees FORCED_REFRESHING and sizes the
            // header.
            final boolean visible = (mState != PullState.IDLE);
            setHeaderVisible(visible);

            switch (mState) {
                case PULL_TO_REFRESH:
                    mPullHeader.onPullToRefresh();
                    break;
                case RELEASE_TO_REFRESH:
                    mPullHeader.onReleaseToRefresh();
                    break;
                case FORCED_REFRESHING:
                case REFRESHING:
                    mPullHeader.onRefreshing();
                    break;
                case IDLE:
                    mLastRefreshTime = SystemClock.uptimeMillis();
                    break;
            }

            // Only REFRESHING calls the listener; FORCED_REFRESHING shows the header without it.
            if (mState == PullState.REFRESHING) {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        }
    }

    public final void setHeaderVisible(boolean visible) {
        if (mPullHeader == null) {
            return;
        }

        final View view = mPullHeader.getView();
        // A forced refresh has no drag height, so the header gets the standard height before it is
        // shown.
        if (visible && view.getVisibility() != VISIBLE) {
            if (mState == PullState.FORCED_REFRESHING) {
                setPullHeight(mPullHeader.getStandardViewHeight());
            }

            view.setVisibility(View.VISIBLE);
            requestLayout();
        }

        // Hiding uses GONE and keeps the old layout height; the next pull overwrites it.
        if (!visible && view.getVisibility() == VISIBLE) {
            view.setVisibility(View.GONE);
            requestLayout();
        }
    }

    public final boolean isRefreshingState() {
        return (mState == PullState.REFRESHING || mState == PullState.FORCED_REFRESHING);
    }

    public final void setBusyFlag(boolean busy) {
        if (busy) {
            mFlags |= FLAGS_BUSY;
        } else {
            mFlags &= ~FLAGS_BUSY;
        }
    }

    /********************************************************
     * }} MÉTHODES FINALES
     ********************************************************/

}
