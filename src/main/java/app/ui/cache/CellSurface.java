/*
 * Canvas for one cached table cell, owned by a RowCache, holding the cell's bitmap, its drawables
 * keyed by name, and its loading tasks. isReady requires dirty to be set and a bitmap that is not
 * recycled; clipping, release and a finished image load all clear dirty. Clipping pushes a canvas
 * save that resetClip pops. release clears drawables and cancels tasks but keeps the bitmap, while
 * recycle also frees the bitmap.
 */
package app.ui.cache;

import util.text.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;


import java.util.HashMap;
import java.util.LinkedList;

public class CellSurface extends Canvas
{

	public final static String tag;

	// XOR-decoded when the class is loaded
	static {
		char[] chars = "".toCharArray();
		int i = 0;
		if (chars.length == 1) {
			chars[0] ^= 0x31;
		}
		int length = chars.length;
		for (; length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 49 : 33 : 61 : 51 : 117));
		}
		tag = StringDecoder.fromChars(chars);
	}

	public final RowCache owner;

	public boolean dirty = false;
	public Bitmap bitmap = null;
	public HashMap<String,Drawable> drawables = null;
	public LinkedList<AsyncTask> tasks = null;

	public boolean clipped = false;

	public CellSurface (RowCache owner){
		this.owner = owner;
	}

	public static HashMap getDrawables(CellSurface cell) {
		return cell.drawables;
	}
	
	public final void clipToBounds(Rect r) {
		if (bitmap != null && !bitmap.isRecycled()) {
			dirty = false;
			int l = r.left;
			int t = r.top;
			int right = r.right;
			int b = r.bottom;
			// A clip is needed only when the rect lies inside the canvas, for example left 10 on a
			// canvas 100 wide; a rect that covers the whole canvas just drops any earlier clip.
			if (l  > 0 || right < getWidth() || t > 0 || b < getHeight()) {
				resetClip();
				// The save must come before clipRect so that resetClip's restore undoes exactly
				// this clip; clipped records that a restore is owed.
				save();
				clipRect(l,t,right,b,Region.Op.INTERSECT);
				clipped = true;
			} else {
				resetClip();
			}
		}
	}
	
	public final void resetClip() {
		if (clipped) {
			// an intersection cannot widen the clip: the state saved before clipping is restored
			restore();
			clipped = false;
		}
	}

	public final void release() {
		dirty = false;
		resetClip();
		if (drawables != null) {
			drawables.clear();
		}
		if (tasks != null) {
			for (AsyncTask t : tasks) {
				if (!t.isCancelled()) {
					t.cancel(true);
				}
			}
			tasks.clear();
		}
	}

	public final boolean isReady() {
		return dirty && bitmap != null && !bitmap.isRecycled();
	}


	public final void recycle() {
		release();
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

}
