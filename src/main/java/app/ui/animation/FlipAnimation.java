/*
 * Flips a view in 3D about the axes selected by its FlipInterpolator's flags, and swaps in the
 * holder's icon once the flip passes halfway. Each frame maps time 0..1 to 0..180 degrees and
 * translates the camera along z by sin(angle)*150, which peaks at mid-flip. Past halfway the angle
 * is shifted by 180 so that the new face is not drawn mirrored. The camera matrix is applied
 * around the view's centre, which is computed in initialize.
 */
package app.ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

public class FlipAnimation extends Animation {
	
	
	public final FlipInterpolator holder;
	public float centerX;
	public float centerY;
	public boolean flipped;
	public Camera camera;
	
	public FlipAnimation(FlipInterpolator holder){
		this.holder = holder;
		setFillAfter(true);
	}
	
	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		this.flipped = false;
		this.camera = new Camera();
		this.centerX = width / 2;
		this.centerY = height / 2;
	}
	
	@Override
	public void applyTransformation(float interpolatedTime, Transformation t)
	{
		holder.reset();
		double angle = interpolatedTime*Math.PI;
        float depth = (float)(Math.sin(angle)*150);
        float deg = (float)(180*angle/Math.PI);
        // flag 8 reverses the direction of the rotation
        boolean reverse = (holder.flags & 8) == 8;
        if (reverse)
		{
			deg = -deg;
		}
		// Example: at time 0.75 the angle is 135 degrees, which is shifted to -45; when reversed
		// it is -135, which is shifted to 45.
		boolean halfPassed = interpolatedTime >= 0.5f;
		if (halfPassed)
		{
			if (reverse)
			{
				deg += 180;
			}else
			{
				deg -= 180;
			}
			// flipped is reset in initialize, so the drawable is swapped only once per run of the
			// animation.
			if (!this.flipped)
			{
				this.flipped = true;
				if (this.holder.view instanceof ImageView)
				{
					((ImageView)this.holder.view).setImageDrawable(this.holder.icon);
				}
				else if (this.holder.view instanceof CompoundButton)
				{
					((CompoundButton)this.holder.view).setButtonDrawable(this.holder.icon);
				}else if (this.holder.view instanceof ImageButton)
				{
					((ImageButton)this.holder.view).setImageDrawable(this.holder.icon);
				}else
				{
					this.holder.view.setBackgroundDrawable(this.holder.icon);
				}
			}
		}
        final Matrix matrix = t.getMatrix();
		this.camera.save();
	       this.camera.translate(0.0f, 0.0f, depth);
	  
	    // Rotate the 3D camera about the X axis
		if ((this.holder.flags&FlipInterpolator.VERTICAL) == FlipInterpolator.VERTICAL)
		{
	    	this.camera.rotateX(deg);
		}
	    if ((this.holder.flags&FlipInterpolator.HORIZONTAL) == FlipInterpolator.HORIZONTAL)
		{
	    	this.camera.rotateY(deg);
		}
	    // Rotate the 3D camera about the Z axis
	    if ((this.holder.flags&FlipInterpolator.ROTATE) == FlipInterpolator.ROTATE)
		{
	    	this.camera.rotateZ(deg);
		}
	    this.camera.getMatrix(matrix);
	    this.camera.restore();
		// Translating by minus the centre before the rotation and by plus the centre after it
		// makes the rotation pivot on the view's centre instead of its top-left corner.
		matrix.preTranslate(-this.centerX, -this.centerY);
		matrix.postTranslate(this.centerX, this.centerY);
	}
}
