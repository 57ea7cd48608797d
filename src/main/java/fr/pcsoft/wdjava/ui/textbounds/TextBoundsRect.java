/*
 * Acts as a TextRunVisitor: it advances a pen x by each run's measured width. When the drawer's
 * options ask for it, it also grows this rectangle to the union of each run's bounds, shifted to
 * the pen position and baseline.
 */
package fr.pcsoft.wdjava.ui.textbounds;

import android.graphics.Rect;
import android.graphics.RectF;

import app.runtime.core.ui.text.render.TextDrawer;
import app.runtime.core.ui.text.render.TextRunVisitor;
import app.runtime.core.ui.text.render.TextState;

public class TextBoundsRect extends RectF implements TextRunVisitor {
	public final TextDrawer style;

	public float baseY;

	public float cursorX;

	public Rect textBounds = new Rect();

	public RectF offsetBounds = new RectF();

	public TextBoundsRect(TextDrawer style, final float pos_x, final float baseY) {
		super();
		this.style=style;

		cursorX = pos_x;
		this.baseY = baseY;
	}

	/**
	 * Calcul la rectangle englobant le texte
	 */
	@Override
	public void visitText(final String text) {
		final TextState c = style.state;

		if (c.options.computeBounds) {
			c.paint.getTextBounds(text, 0, text.length(), textBounds);
			offsetBounds.set( textBounds );
			// Bounds are relative to the origin, so (0,-10,20,2) with cursor 5 and base 30 becomes
			// (5,20,25,32).
			offsetBounds.offset(cursorX, baseY);
			this.union(offsetBounds);
		}
		cursorX+=c.paint.measureText( text );
	}

	public final float getAdvance() {
		return cursorX;
	}

}
