/*
 * Builds, once in the constructor, a closed Path shaped as a rounded-rectangle speech bubble with
 * a triangular arrow; draw fills and then strokes that same path. The body spans MARGIN_TOTAL to h
 * - MARGIN_TOTAL vertically, and the MARGIN_TOTAL strip above or below it holds the arrow. With
 * arrowFront the arrow sits on the bottom edge and points down; otherwise it sits on the top edge
 * and points up. Size and arrow position are fixed at construction, so a new size needs a new
 * instance.
 */
package app.ui.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.metrics.Dimens;

/**
 * Drawable implementation for drawing speech bubble and border.
 */
public class BubbleDrawable extends Drawable {

    /**
     * Height of each strip kept free for the arrow above or below the body.
     */
    public static final int MARGIN_TOTAL = Dimens.cornerRadius + Dimens.spacing;
    public static final int ARROW_WIDTH = Dimens.arrowWidth;
    public static final int CORNER_RADIUS = Dimens.cornerRadius;
    public static final float BORDER_WIDTH = Dimens.borderWidth;

    public Paint fillPaint;
    public Paint strokePaint;
    public int arrowPosition;
    public boolean arrowFront;
    /**
     * Read only in the constructor; outer edges are inset by half of it so the stroke stays inside
     * the bounds.
     */
    public float borderWidth = BORDER_WIDTH;

    public Path path;
    public int width;
    public int height;

    public BubbleDrawable(int arrowPosition, boolean arrowFront, int w, int h) {
        this.arrowPosition = arrowPosition;
        this.arrowFront = arrowFront;
        this.width = w;
        // Holds the y of the body's bottom edge, not the full drawable height.
        this.height = h-MARGIN_TOTAL;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(BORDER_WIDTH);

        Path path = new Path();

        int w2 = w;
        int h2 = h - MARGIN_TOTAL;

        // x of the arrow tip, measured from the drawable's left edge.
        int arrowX = arrowPosition;

        float borderWidth = this.borderWidth;

        if (arrowFront) {
            // Each arcTo sweeps -90 degrees, i.e. counter-clockwise, and arcTo joins each arc to
            // the current point with a straight line, so four corner arcs give a rounded
            // rectangle. The first call starts the path at the top of the top-left corner.
            path.arcTo(new RectF(borderWidth / 2f, MARGIN_TOTAL, CORNER_RADIUS, MARGIN_TOTAL + CORNER_RADIUS), -90, -90);
            path.arcTo(new RectF(borderWidth / 2f, h2 - CORNER_RADIUS, CORNER_RADIUS, h2 - borderWidth / 2f), -180, -90);
            // Example: arrowX 100 and ARROW_WIDTH 20 give a base from x 90 to 110 on the bottom
            // edge, with the tip MARGIN_TOTAL lower.
            path.lineTo(arrowX - ARROW_WIDTH / 2f, h2 - borderWidth / 2f);
            path.lineTo(arrowX, h2 - borderWidth / 2f + MARGIN_TOTAL);
            path.lineTo(arrowX + ARROW_WIDTH / 2f, h2 - borderWidth / 2f);
            path.arcTo(new RectF(w2 - CORNER_RADIUS, h2 - CORNER_RADIUS, w2 - borderWidth / 2f, h2 - borderWidth / 2f), 90, -90);
            path.arcTo(new RectF(w2 - CORNER_RADIUS, MARGIN_TOTAL, w2 - borderWidth / 2f, MARGIN_TOTAL + CORNER_RADIUS), 0, -90);
        } else {
            path.arcTo(new RectF(borderWidth / 2f, MARGIN_TOTAL, CORNER_RADIUS, MARGIN_TOTAL + CORNER_RADIUS), -90, -90);
            path.arcTo(new RectF(borderWidth / 2f, h2 - CORNER_RADIUS, CORNER_RADIUS, h2 - borderWidth / 2f), -180, -90);
            path.arcTo(new RectF(w2 - CORNER_RADIUS, h2 - CORNER_RADIUS, w2 - borderWidth / 2f, h2 - borderWidth / 2f), 90, -90);
            path.arcTo(new RectF(w2 - CORNER_RADIUS, MARGIN_TOTAL, w2 - borderWidth / 2f, MARGIN_TOTAL + CORNER_RADIUS), 0, -90);
            // Here the arrow is added after the top-right corner, on the way back along the top
            // edge, with its tip at the top of the bounds.
            path.lineTo(arrowX + ARROW_WIDTH / 2f, MARGIN_TOTAL);
            path.lineTo(arrowX, borderWidth / 2f);
            path.lineTo(arrowX - ARROW_WIDTH / 2f, MARGIN_TOTAL);
        }

        // Closing draws the last segment back to the top of the top-left arc.
        path.close();
        this.path = path;
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn first so the border stroke stays visible on top of it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public int getOpacity() {
        // Reports OPAQUE whatever colours the paints hold.
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }
}
