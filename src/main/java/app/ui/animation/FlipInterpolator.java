/*
 * Linear interpolator that also carries the state of a flip: the target view, the icon shown after
 * the halfway point, and the axis flags (1 vertical, 2 horizontal, 4 rotate, with 8 read by
 * FlipAnimation as reverse). It builds its own FlipAnimation with a duration of at least 10 and
 * flips horizontally by default.
 */
package app.ui.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class FlipInterpolator extends LinearInterpolator {
	
	public View view = null;
	public Animation animation;
	public static final int ROTATE = 4;
	public static final int HORIZONTAL = 2;
	public static final int VERTICAL = 1;
	public Drawable icon;
	public int flags = 0;
	
	public FlipInterpolator (int duration, View view)
	{
		this.view = view;
		this.animation = new FlipAnimation(this);
		this.animation.setDuration(Math.max(10,duration));
		this.animation.setInterpolator (this);	
		flags = HORIZONTAL;
	}

	public void reset() {
		throw null;
	}
}
