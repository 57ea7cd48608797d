/*
 * Interface for a frame drawn on an Android Canvas. Callers read its bounds and flags, set the
 * fill colour, stroke width and dash style, then paint with drawShape or drawOutline at the given
 * position and size. releasePaint lets an implementation drop its paint objects, and only the menu
 * icon height has a default.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * A control's frame (cadre): bounds, fill and outline drawn on a Canvas. Made by WDCadreFactory.
 */
public interface CellRenderer {
	int getLeft();

	int getTop();

	int getRight();

	int getBottom();

	boolean isClipped();

	boolean isFilled();

	int getFillColor();

	void setFillColor(int fillColor);

	int getStrokeWidth();

	void setStrokeWidth(int strokeWidth);

	void setDashStyle(int dashStyle);

	void drawShape(Canvas canvas, int left, int top, int width, int height, Path path);

	void drawOutline(Canvas canvas, int left, int top, int width, int height);

	void releasePaint();

	/** Height of the menu icon drawn in a header cell with this frame (none for a plain frame). */
	default int getMenuIconHeight() {
		return 0;
	}
}
