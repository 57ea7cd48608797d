/*
 * Base for shapes drawn with one Android Paint, built by initPaint from the constructor. It holds
 * the fill color and an optional gradient that some subclasses use. supportsStroke decides whether
 * stroke width and dash style have any effect. drawShape fills the box as a plain rectangle and
 * can add that rectangle to a path.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.metrics.Dimens;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public abstract class PaintShape extends BaseShape {
    public int fillColor = android.graphics.Color.TRANSPARENT;
    public Paint paint = null;
    public IWDDegrade gradient;

    public PaintShape(int fillColor)
    {
        this.fillColor = fillColor;
        // initPaint can be overridden and runs here, before subclass field initializers, so
        // overrides must not rely on their own fields.
        initPaint();
    }

    @Override
    public int getFillColor()
    {
        return fillColor;
    }

    @Override
    public void setFillColor(int fillColor)
    {
        this.fillColor = fillColor;
    }

    @Override
    public int getStrokeWidth()
    {
        // The Paint width is a float and is truncated, so 2.7 reports 2.
        return supportsStroke() ? (int) paint.getStrokeWidth() : 0;
    }

    @Override
    public void setStrokeWidth(int strokeWidth)
    {
        if( supportsStroke() )
            paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
        // Dash lengths come from the stroke width at the time of this call and do not follow a
        // later setStrokeWidth. With width 4, style 2 gives 12 on and 4 off. Any other style value
        // leaves the current effect in place.
        if( supportsStroke() ) {
            float strokew = paint.getStrokeWidth();

            switch( dashStyle ) {
                // trait plein
                case 1:
                    paint.setPathEffect(null);
                    break;

                // tirets
                case 2:
                    paint.setPathEffect(new DashPathEffect(new float[]{3 * strokew, strokew}, 0));
                    break;

                // pointillés
                case 3:
                    paint.setPathEffect(new DashPathEffect(new float[]{strokew, strokew}, 0));
                    break;

                // tiret-point
                case 4:
                    paint.setPathEffect(new DashPathEffect(new float[]{3 * strokew, strokew, strokew, strokew}, 0));
                    break;
            }
        }
    }

    public boolean supportsStroke()
    {
        return true;
    }

    public void initPaint()
    {
        paint = new Paint();
        // Cap, join, miter and width are set only for stroking shapes; fill-only subclasses keep
        // the Paint defaults.
        if( supportsStroke() ) {
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeMiter(Dimens.DEFAULT_STROKE);
            paint.setStrokeWidth(Dimens.DEFAULT_STROKE);
        }
    }

    @Override
    public void drawShape(Canvas canvas, int left, int top, int width, int height, Path p_path)
    {
        boolean doColor = false;

        int right = left + width;
        int bottom = top + height;

        // A transparent fill draws nothing but still adds the rectangle to the path. Clearing the
        // shader lets the solid color show.
        if( fillColor != android.graphics.Color.TRANSPARENT )
        {
            paint.setShader(null);
            paint.setColor(fillColor);
            paint.setAlpha(alpha);
            doColor = true;
        }

        if( doColor )
        {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        if( p_path != null )
        {
            p_path.addRect(left, top, right, bottom, Path.Direction.CW);
        }
    }

    @Override
    public void releasePaint()
    {
        this.paint = null;
    }

}
