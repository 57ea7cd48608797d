/*
 * Draws a circle centered in the given box, with a diameter equal to the box's shorter side.
 * drawShape fills it with the gradient shader or the fill color and can add it to a path.
 * drawOutline strokes it just inside that same circle, using an anti-aliased paint.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CircleShape extends PaintShape {
    public int strokeColor = android.graphics.Color.TRANSPARENT;
    // trait plein
    public int dashStyle = 1;

    public CircleShape(int strokeColor, int fillColor)
    {
        super(fillColor);
        this.strokeColor = strokeColor;
    }

    @Override
    public boolean isFilled()
    {
        return true;
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
        // The path effect is rebuilt only when the style changes. The field starts at 1, so a
        // first call with 1 does nothing.
        if( dashStyle != this.dashStyle )
        {
            this.dashStyle = dashStyle;
            super.setDashStyle(this.dashStyle);
        }
    }

    @Override
    public void initPaint()
    {
        // The PaintShape constructor calls this before this class's field initializers run, so it
        // may touch only paint.
        super.initPaint();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas, int l, int t, int w, int h)
    {
        // The radius is reduced by half the stroke width so the centered stroke stays inside the
        // box. For example, a 100x60 box with stroke 4 gives center (50,30) and radius 30 - 2 =
        // 28.
        if( strokeColor != android.graphics.Color.TRANSPARENT && paint.getStrokeWidth() > 0 )
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);

            canvas.drawCircle(
                    l + w/2.0f, t + h/2.0f,
                    Math.min(w / 2.0f, h / 2.0f) - paint.getStrokeWidth()/2.0f,
                    paint
            );
        }
    }

    @Override
    public void drawShape(Canvas canvas, int left, int top, int width, int height, Path p_path)
    {
        float cx = left + width/2.0f;
        float cy = top + height/2.0f;
        float rx = Math.min(width, height)/2.0f;
    	boolean doColor = false;

        // A gradient wins over fillColor, and alpha is set only on the solid-color branch.
        if( gradient != null )
        {
            paint.setShader(gradient.createShader(width, height));
            doColor = true;
        }
        else if( fillColor != android.graphics.Color.TRANSPARENT )
        {
            paint.setShader(null);
            paint.setColor(fillColor);
            paint.setAlpha(alpha);
            doColor = true;
        }

        if( doColor )
        {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, rx, paint);
        }

        // The shader is cleared so a later outline drawn with the same paint uses its plain color.
        if( gradient != null )
            paint.setShader(null);

        // The path receives the full-radius circle, not the stroke-inset one.
        if( p_path != null )
        {
            p_path.addCircle(cx,cy,rx, Path.Direction.CW);
        }
    }

    @Override
    public void releasePaint()
    {
        this.paint = null;
    }

}
