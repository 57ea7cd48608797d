/*
 * Tracks one in-place edit of a table. edit records the row and cell, and startPendingEdit, run
 * later by EditorStartTask, finds that row's view in the list and hands it to the subclass's
 * beginEdit. endEdit, resetEdit and dispose clear the state. A cell counts as edited only while
 * cell is non-null and row is non-negative. Subclasses supply the editor view, its bounds and its
 * type.
 */
package app.table.edit;

import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;

/**
 * In-place editor of a table: remembers the edited row and cell, starts the edit from the row
 * view once it is laid out (EditorStartTask) and ends it.
 */
public abstract class CellEditor
{
	/** The list control whose rows are edited (current row and first visible row). */
	public WDTable scrollState;
	public int row = -1;
	public WDChamp cell = null;
	public WDChamp c = null;
	public boolean editPending = false;

	public CellEditor(WDTable table)
	{
		this.scrollState = table;
	}

	/** Records the cell to edit; the edit itself starts in {@link #startPendingEdit()}. */
	public void edit(int row, Object value, WDChamp cell)
	{
		// Ends any current edit and keeps its value, so two cells are never edited at once.
		if (isEditing())
			endEdit(true);
		this.row = row;
		this.cell = cell;
		this.c = cell;
	}

	/** Starts the recorded edit on the row view shown for it. */
	public void startPendingEdit()
	{
		if (!editPending)
			return;
		// The flag is cleared before the checks, so a pending start runs at most once even when
		// the row or cell is missing.
		editPending = false;
		if (cell == null || row < 0)
			return;
		// Child views are counted from the first visible row, so row 12 with first visible row 10
		// gives child 2. A row outside the laid-out children yields null or a view of another
		// type, and beginEdit then gets null.
		View child = scrollState.getListView().getChildAt(row - scrollState.getFirstVisibleElement());
		beginEdit(row, child instanceof AbstractRepetitionView ? (AbstractRepetitionView) child : null, cell);
	}

	public abstract void beginEdit(int index, AbstractRepetitionView view, WDChamp cell);

	public boolean isEditing()
	{
		return cell != null && row >= 0;
	}

	/** Ends the edit; the value has already been written to the row by the cell. */
	public boolean endEdit(boolean saveValue)
	{
		if (!isEditing())
			return false;
		// Only a kept value redraws the row's cell. Either way the state is cleared and true is
		// returned.
		if (saveValue)
			scrollState.redessinerCellule(row, true);
		clearEdit(true);
		return true;
	}

	public void resetEdit(boolean resetFocus)
	{
		clearEdit(resetFocus);
	}

	public void clearEdit(boolean resetFocus)
	{
		row = -1;
		cell = null;
		c = null;
		editPending = false;
	}

	public abstract View getEditorView();

	public abstract void getEditorBounds(Rect result);

	public abstract int getEditorType();

	public void dispose()
	{
		// Clears the edit without resetting focus and drops the table reference, so the editor
		// cannot start edits afterwards.
		clearEdit(false);
		scrollState = null;
	}
}
