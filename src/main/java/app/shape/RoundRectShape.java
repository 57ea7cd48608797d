/*
 * Rounded rectangle whose filled flag picks how drawShape works. When false, it falls back to
 * PaintShape's square rectangle; when true, it fills a rounded rectangle with the gradient or the
 * fill color. drawOutline strokes a rounded border inset by half the stroke width. Both methods
 * reuse the bounds rect and, by default, clamp the radii.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RoundRectShape extends PaintShape {
    public int strokeColor = android.graphics.Color.TRANSPARENT;
    public int radiusY = 0;
    public int radiusX = 0;
    // trait plein
    public int dashStyle = 1;
    /**
     * Shared by drawOutline and drawShape, and overwritten on each draw; releasePaint sets it to
     * null along with paint.
     */
    public RectF bounds = new RectF();
    /**
     * When true, each radius is capped at half the matching side: radiusX 40 on a rect 50 wide
     * becomes 25.
     */
    public boolean clampRadius = true;
    public boolean filled;

    public RoundRectShape(int strokeColor, int fillColor, int radiusX, int radiusY, boolean filled)
    {
        super(fillColor);
        this.strokeColor = strokeColor;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.filled = filled;
    }

    @Override
    public boolean isFilled()
    {
        return filled;
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
        if( dashStyle != this.dashStyle )
        {
            this.dashStyle = dashStyle;
            super.setDashStyle(this.dashStyle);
        }
    }

    @Override
    public void initPaint()
    {
        // Runs from the PaintShape constructor before this class's fields are set, so it touches
        // only paint.
        super.initPaint();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas, int left, int top, int width, int height)
    {
        if( strokeColor != android.graphics.Color.TRANSPARENT )
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);
            float strokew = paint.getStrokeWidth();
            // Same half-stroke inset as the plain rectangle border. Clamping uses this smaller
            // rect, so the outline's radius can end up a little below the fill's.
            bounds.set(
                    left + ((int) Math.floor(strokew / 2.0)),
                    top + ((int) Math.floor(strokew / 2.0)),
                    left + width - ((int) Math.ceil(strokew / 2.0)),
                    top + height - ((int) Math.ceil(strokew / 2.0))
            );
            int finalRadX = radiusX;
            int finalRadY = radiusY;

            if( clampRadius )
            {
                finalRadX = (int) Math.min(radiusX, bounds.width()/2.0f);
                finalRadY = (int) Math.min(radiusY, bounds.height()/2.0f);
            }
            
            canvas.drawRoundRect(bounds,finalRadX, finalRadY, paint );
        }
    }

    @Override
    public void drawShape(Canvas canvas, int left, int top, int width, int height, Path p_path)
    {
        // Unfilled shapes use the base square-cornered fill and path.
        if( !filled )
        {
            super.drawShape(canvas, left, top, width, height, p_path);
            return;
        }

        bounds.set(left, top, left + width, top + height);
        
        int finalRadX = radiusX;
        int finalRadY = radiusY;

        if( clampRadius )
        {
            finalRadX = (int) Math.min(radiusX, bounds.width()/2.0f);
            finalRadY = (int) Math.min(radiusY, bounds.height()/2.0f);
        }
    	boolean doColor = false;

        if( gradient != null )
        {
            paint.setShader(gradient.createShader(width, height));
            doColor = true;
        }
        else if( fillColor != android.graphics.Color.TRANSPARENT )
        {
            paint.setShader(null);
            paint.setColor(fillColor);
            doColor = true;
        }

        // Alpha is applied to gradient and solid fills alike here.
        if( doColor )
        {
            paint.setAlpha(alpha);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(bounds,finalRadX, finalRadY, paint );
        }

        // The shader is cleared so the next stroke uses a solid color.
        if( gradient != null )
            paint.setShader(null);

        if( p_path != null )
        {
            // The path gets the clamped radii, matching the fill.
            p_path.addRoundRect(bounds,finalRadX, finalRadY, Path.Direction.CW );
        }
    }

    @Override
    public void releasePaint()
    {
        this.paint = null;
        this.bounds = null;
    }

}
