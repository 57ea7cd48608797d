/*
 * Paints the PaintShape fill rectangle, then draws a drawable looked up by resource name over the
 * same box, stretched to it and given the shape's alpha. The drawable is loaded once and cached,
 * and a failed load clears resourceName so later draws skip the lookup. Stroke support is off:
 * inset stands in for the stroke width and is added to each bound getter.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.background.task.StringUtils;

import app.image.load.DrawableFactory;

public class DrawableShape extends PaintShape
{
    public String resourceName = null;
    public Drawable drawable = null;
    public int state = 0;
    public int inset = 0;

    public DrawableShape(String resourceName, int fillColor, int state, int inset)
    {
        super(fillColor);
        this.resourceName = resourceName;
        this.state = state;
        this.inset = inset;
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
    }

    @Override
    public void drawOutline(Canvas canvas, int left, int top, int width, int height)
    {
    }

    @Override
    public void drawShape(Canvas canvas, int left, int top, int width, int height, Path p_path)
    {
        // The fill is drawn first so the drawable covers it.
        super.drawShape(canvas, left, top, width, height, p_path);

        Drawable drawable = loadDrawable();
        if( drawable != null )
        {
            drawable.setBounds(left, top, left + width, top + height);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
    }

    /**
     * Reports inset here because stroke support is off.
     */
    @Override
    public int getStrokeWidth()
    {
        return inset;
    }

    @Override
    public boolean supportsStroke()
    {
        return false;
    }

    @Override
    public int getLeft()
    {
        return super.getLeft() + inset;
    }

    @Override
    public int getTop()
    {
        return super.getTop() + inset;
    }

    @Override
    public int getRight()
    {
        return super.getRight() + inset;
    }

    @Override
    public int getBottom()
    {
        return super.getBottom() + inset;
    }

    public final Drawable loadDrawable()
    {
        // Loads only when nothing is cached and a name remains. releasePaint drops the cached
        // drawable, so the next draw loads it again.
        if( drawable == null && !StringUtils.isEmpty(resourceName) )
        {
            drawable = DrawableFactory.load(resourceName);
            if( drawable != null )
            {
                // A state above 1 selects child index state - 1 of a state-list drawable, capped
                // at 3: state 2 picks 1, and state 6 picks 3.
                if( state > 1 && drawable instanceof StateListDrawable )
                {
                    ((StateListDrawable) drawable).selectDrawable(Math.min(3, state - 1));
                }
            }
            else
            {
                resourceName = null;
            }
        }
        return drawable;
    }

    @Override
    public void releasePaint()
    {
        drawable = null;
    }

}
