/*
 * Rectangle with the PaintShape fill plus a stroked border in strokeColor; the border is skipped
 * when that color is transparent.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectStrokeShape extends PaintShape {
    public int strokeColor = android.graphics.Color.TRANSPARENT;
    // trait plein
    public int dashStyle = 1;

    public RectStrokeShape(int strokeColor, int fillColor)
    {
        super(fillColor);
        this.strokeColor = strokeColor;
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
        // Only a change of style rebuilds the path effect.
        if( dashStyle != this.dashStyle )
        {
            this.dashStyle = dashStyle;
            super.setDashStyle(this.dashStyle);
        }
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
            
            // Insets by half the stroke so the centered stroke stays inside the box, rounding down
            // on the near side and up on the far side. For example, stroke 3 on a box at 0 with
            // width 10 spans 1 to 8.
            canvas.drawRect(
                    left + ((int) Math.floor(strokew / 2.0)),
                    top + ((int) Math.floor(strokew / 2.0)),
                    left + width - ((int) Math.ceil(strokew / 2.0)),
                    top + height - ((int) Math.ceil(strokew / 2.0)),
                    paint
            );
        }
    }
}
