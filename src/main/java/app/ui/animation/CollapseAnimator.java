/*
 * Shrinks one visible list row from its measured height to zero by setting the row's layout height
 * on each value-animator update. The row view is looked up once, at construction, from the given
 * position minus the list's first visible position. When an update reaches zero, an
 * AnimationStarter is posted to the UI handler so that the row gets its original height back
 * afterwards. Cancelling sets a flag and jumps to the end value.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import app.thread.UiHandler;

public class CollapseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener, Collapsible {
	
	public View itemView;
	public AbsListView listView;
	public int position = -1;
	public int startHeight=0;
	public boolean cancelled = false;
	
	public CollapseAnimator(AbsListView parent, int childItemPosition) {
		listView = parent;
		itemView = listView.getChildAt(childItemPosition-listView.getFirstVisiblePosition());
		startHeight = itemView != null ? itemView.getHeight() : 0;
		position = childItemPosition;
		setDuration(300L);
		addUpdateListener(this);
		setIntValues(startHeight,0);
	}
	
	public final void setItemHeight(int nouvHauteur) {
		if (itemView != null && itemView.getParent() != null) {
			ViewGroup.LayoutParams p = itemView.getLayoutParams();
			p.height = nouvHauteur;
			itemView.setLayoutParams(p);
		}
	}
	
	@Override
	public boolean isCancelled(){
		return cancelled;
	}
	
	@Override
	public final int getPosition(){
		return position;
	}

	@Override
	public void cancel() {
		cancelled = true;
		end();
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int h = (Integer)animation.getAnimatedValue();
		setItemHeight(h);
		if (h == 0) {
			UiHandler.getHandler().post(new AnimationStarter(this));
		}
	}
	
	@Override
	public void start() {				
		// The last row of the list, or a row that is not on screen, is not animated; end() is
		// called instead.
		if (itemView == null || position == listView.getCount()-1) {
			end();
		} else {
			super.start();
		}
	}
}
