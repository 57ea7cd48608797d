/*
 * Runnable that a CollapseAnimator posts; when it runs, it sets the animated row back to the
 * height recorded before the collapse.
 */
package app.ui.animation;

public class AnimationStarter implements Runnable  {
	
	public final CollapseAnimator animator;
	
	public AnimationStarter(CollapseAnimator ca) {
		animator = ca;
	}
	
	@Override
	public void run() 
	{
		animator.setItemHeight(animator.startHeight);	
	}
}
