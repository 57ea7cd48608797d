/*
 * Stores the header style values in a SparseArray keyed by slot number, a later set on a slot
 * replacing the earlier value; getAttribute reads the array directly.
 */
package app.runtime.android.ui.style;

import android.util.SparseArray;

/**
 * Style of the header row of a table, by slot: 1 frame (CellRenderer), 2 background colour
 * (Color2), 4 font (AndroidFont), 6 text colour.
 */
public class TableModel
{
	public final SparseArray<Object> attributes = new SparseArray<>();

	public void setAttribute(int slot, Object value)
	{
		attributes.put(slot, value);
	}

	/** The value of a slot; with inherit, a slot never set answers null as well. */
	public Object getAttribute(int slot, boolean inherit)
	{
		return attributes.get(slot);
	}
}
