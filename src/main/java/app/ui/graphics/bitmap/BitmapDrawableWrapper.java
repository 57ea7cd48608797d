/*
 * Draws a chosen rectangle of a Bitmap stretched into the drawable's bounds with bitmap filtering.
 * The source rectangle starts as the whole bitmap, and alpha and colour filter go to the one
 * Paint, with each change invalidating the drawable.
 */
package app.ui.graphics.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Drawable of one tile of a bitmap (setSourceRect), drawn into its bounds; scale = screen dpi / bitmap dpi. */
public class BitmapDrawableWrapper extends Drawable {
    public final Bitmap bitmap;
    public final Rect source;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public float scale;

    public BitmapDrawableWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int densite = bitmap.getDensity();
        // Example: a 160 dpi bitmap on a 480 dpi screen gives scale 3.0; a density of 0 or less
        // gives 1.
        this.scale = densite > 0 ? android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi / (float) densite : 1f;
    }

    public void setSourceRect(int left, int top, int right, int bottom) {
        source.set(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The source rectangle is mapped onto getBounds(), so the tile is scaled to whatever
        // bounds the drawable was given.
        canvas.drawBitmap(bitmap, source, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, so the drawable is never treated as opaque, whatever the
        // bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }
}
