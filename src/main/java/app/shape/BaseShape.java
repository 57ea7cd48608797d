/*
 * Holds the bounds and alpha shared by the drawn shapes and serves the CellRenderer accessors from
 * them, with clipping and filling off by default. The three draw helpers read the view's scroll
 * offset and shift the canvas by it. They then call the subclass drawShape and/or drawOutline at
 * origin 0,0 with the view's full size, and shift the canvas back.
 */
package app.shape;

import util.text.StringDecoder;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;


/**
 * Classe de base des formes dessinées sur un Canvas.
 */
public abstract class BaseShape implements CellRenderer {
	/**
	 * Stored as setBounds gives them; the getters return them unchanged unless a subclass adds an
	 * offset.
	 */
	public int left = 0;
	public int top = 0;
	public int right = 0;
	public int bottom = 0;

	/**
	 * Opacity from 0 to 255 (255 is opaque), applied by subclasses to the paint or drawable before
	 * each draw.
	 */
	public int alpha = 255;

	static {
		char[] data = "".toCharArray();
		if( data.length == 1 )
			data[0] ^= 0x4C;
		// Déchiffre les caractères par XOR avec une clé cyclique de 5 valeurs
		for( int offSet=0, len=data.length; len > offSet; offSet++ )
		{
			int value = data[offSet];
			switch( offSet % 5 )
			{
				case 0: value = (char)(value ^ 0x26);
					break;

				case 1: value = (char)(value ^ 0x57);
					break;

				case 2: value = (char)(value ^ 0x59);
					break;

				case 3: value = (char)(value ^ 0x54);
					break;

				default: value = (char)(value ^ 0x4C);
			}

			data[offSet] = (char) value;
		}
		StringDecoder.decode( data );
	}

	@Override
	public int getLeft()
	{
		return left;
	}

	@Override
	public int getTop()
	{
		return top;
	}

	@Override
	public int getRight()
	{
		return right;
	}

	@Override
	public int getBottom()
	{
		return bottom;
	}

	@Override
	public boolean isClipped()
	{
		return false;
	}

	@Override
	public boolean isFilled()
	{
		return false;
	}

	public void setBounds(int p_left, int p_top, int p_width, int p_height)
	{
		left = p_left ;
		top = p_top ;
		right = p_width ;
		bottom = p_height ;
	}

	public void drawScrolledBoth(Canvas canvas, View view, Path path)
	{
		int scrollX = view.getScrollX();
		int scrollY = view.getScrollY();
		// The OR of the two offsets is zero only when both are zero, so an unscrolled view skips
		// both translations.
		if( (scrollX | scrollY) == 0 ) {
			int w = view.getWidth();
			int h = view.getHeight();

			drawShape(canvas, 0, 0, w, h, path);
			drawOutline(canvas, 0, 0, w, h);
		}
		else {
			// Translating by the scroll offset makes drawing at 0,0 land on the visible top-left:
			// with scrollX 40, x 0 lands at canvas x 40. The fill is drawn first so the outline
			// sits on top, and the negative translate afterwards restores the canvas for the
			// caller.
			canvas.translate(scrollX, scrollY);
			int w = view.getWidth();
			int h = view.getHeight();

			drawShape(canvas, 0, 0, w, h, path);
			drawOutline(canvas, 0, 0, w, h);

			canvas.translate(-scrollX, -scrollY);
		}
	}

	/**
	 * Outline-only form of drawScrolledBoth.
	 */
	public void drawScrolled(Canvas canvas, View view)
	{
		int paramsX = view.getScrollX();
		int paramsY = view.getScrollY();
		if( (paramsX | paramsY) == 0 ) {
			drawOutline(canvas, 0, 0, view.getWidth(), view.getHeight());
		}
		else {
			canvas.translate(paramsX, paramsY);
			drawOutline(canvas, 0, 0, view.getWidth(), view.getHeight());
			canvas.translate(-paramsX, -paramsY);
		}
	}

	/**
	 * Fill-only form; the path is passed on so drawShape can add the shape to it.
	 */
	public void drawScrolledPath(Canvas canvas, View view, Path path)
	{
		int paramsX = view.getScrollX();
		int paramsY = view.getScrollY();
		if( (paramsX | paramsY) == 0 ) {
			drawShape(canvas, 0, 0, view.getWidth(), view.getHeight(), path);
		}
		else {
			canvas.translate(paramsX, paramsY);
			drawShape(canvas, 0, 0, view.getWidth(), view.getHeight(), path);
			canvas.translate(-paramsX, -paramsY);
		}
	}

}
