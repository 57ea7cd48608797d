/*
 * Caches one CellSurface per table row for a window of rows starting at offset, and keeps released
 * surfaces as soft references for reuse. obtainCell returns a recycled surface that is still
 * reachable, or a new one; recycleCell releases a surface before queueing it. clearRange and
 * resetCells release surfaces but keep their bitmaps, while clearAll frees bitmaps and empties
 * both lists.
 */
package app.ui.cache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class RowCache
{
	
	public int offset = -1,lastIndex=-1;

	public ArrayList<CellSurface> cells = new ArrayList<CellSurface>(8);

	public LinkedList<SoftReference<CellSurface>> recycled 
	= new LinkedList<SoftReference<CellSurface>>();

	public CellSurface current = null;

	public static CellSurface setCurrent(RowCache cache, CellSurface cell) {
		return cache.current=cell;
	}
	
	public final CellSurface getCell(int i){
		// Row i maps to list index i minus offset. For example, with offset 10, row 12 gives index
		// 2; rows outside the window give null.
		int offset = i-this.offset;
		return offset >= 0 && offset < cells.size() ? cells.get(offset) : null;
	}

	public final void clearRecycled() {
		if (recycled != null) {
			for (SoftReference<CellSurface> c : recycled) {
				CellSurface rec = c != null ? c.get() : null;
				if (rec != null) {
					rec.recycle();
				}
			}
			recycled.clear();
		}
	}

	public final void clearRange(int firstIndex, int lastIndex) {
		// The bounds are shifted into list indices and then clamped to the list, so a range partly
		// outside the window releases only the cells that exist.
		firstIndex-=offset;
		lastIndex-=offset;
		if (cells != null && !cells.isEmpty()) {
			final int m = Math.max(0,firstIndex);
			final int n = Math.min(cells.size()-1,lastIndex);
			for (int i = m ; i <= n ; i++) {
				final CellSurface c = cells.get(i);
				if (c!=null) {
					c.release();
				}
			}
		}
	}
	
	public final void recycleCell(CellSurface cell) {
		if (recycled != null) {
			cell.release();
			recycled.add(new SoftReference<CellSurface>(cell));
		} else {
			cell.recycle();
		}
	}

	public final CellSurface obtainCell() {
		CellSurface result = null;
		if (recycled != null && !recycled.isEmpty()) {
			SoftReference<CellSurface> r;
			// Entries whose surface has been garbage collected are dropped while polling.
			while ((r=recycled.poll()) != null) {
				result = r.get();
				if (result != null) {
					return result;
				}
			}
		}
		return new CellSurface(this);
	}

	public final void clearAll() {
		offset = lastIndex = -1;
		ArrayList<CellSurface> cells = this.cells;
		if (cells != null) {
			for (CellSurface cell : cells) {
				if (cell != null) {
					cell.recycle();
				}
			}
			cells.clear();
		}
		clearRecycled();
	}

	public final boolean hasCurrent() {
		return current != null;
	}

	public final void resetCells() {
		ArrayList<CellSurface> cells = this.cells;
		if (cells != null && !cells.isEmpty()) {
			for (CellSurface cell : cells) {
				if (cell != null) {
					cell.release();
				}
			}
		}
	}

}
