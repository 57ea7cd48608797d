/*
 * Holds an animation's delay and duration: a zero duration becomes 300, and any other duration is
 * clamped to the range 20 to 5000.
 */
package app.ui.animation;

public class AnimationConfig
{
	public int duration = 300,delay=0;
	public AnimationConfig(int delay, int duration) 
	{
		if (duration == 0)
		{
			duration = 300;
		}
		if (duration != 0)
		{
			if (duration < 20)
			{
				duration = 20;
			}else if (duration > 5000)
			{
				duration = 5000;
			}
		}
		this.duration = duration;
		this.delay = delay;
	}
	
	public void notifyChanged(){}
}
