/*
 * Paints a CellRenderer into the drawable's bounds, fill first and outline second, so the line
 * lies over the fill.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shape.CellRenderer;

/**
 * Draws a control's frame as the background of its view.
 */
public class WDCadreDrawable extends Drawable {
	public final CellRenderer cadre;

	public WDCadreDrawable(CellRenderer cadre) {
		this.cadre = cadre;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		cadre.drawShape(canvas, b.left, b.top, b.width(), b.height(), null);
		// Drawn after the shape, so the fill cannot cover the line.
		cadre.drawOutline(canvas, b.left, b.top, b.width(), b.height());
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		// TRANSLUCENT because a frame may have no fill or rounded corners that let what lies
		// behind show through.
		return PixelFormat.TRANSLUCENT;
	}
}
