/*
 * Progress bar that paints a translucent gray rounded rectangle filling its bounds, then draws the
 * normal progress on top.
 */
package app.image.load;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.metrics.Dimens;

public class RoundedProgressBar extends ProgressBar {
  public Paint p;
  public RectF bounds;

  public RoundedProgressBar(DrawableLoadTask task, Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Backing paint
    p = new Paint();
    p.setColor(Color.GRAY);
    // Alpha is set after the color because setColor also replaces the alpha.
    p.setAlpha(80);
    p.setStyle(Paint.Style.FILL);

    bounds = new RectF();
  }

  @Override
  public synchronized void onDraw(Canvas canvas) {
    // The single RectF is reused on each draw and resized to the view's current size.
    bounds.set(0f, 0f, getWidth(), getHeight());
    canvas.drawRoundRect(bounds, Dimens.cornerRadius, Dimens.cornerRadius, p);
    super.onDraw(canvas);
  }
}
