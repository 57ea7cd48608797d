/*
 * Keeps the selection as one inclusive range of row indices, with -1 marking no selection. The
 * mode in a is stored but not consulted by these methods.
 */
package app.table.model;

/**
 * Selected rows of a list control. The mode is the generated code's selection mode (0 none,
 * 1 single, 3/4 multiple, 5 repeated zone, 99 touch).
 */
public class SelectionModel
{
	public int a = 1;
	public int startIndex = -1;
	public int endIndex = -1;

	/** Sets the selection mode. */
	public final void c(int mode)
	{
		this.a = mode;
	}

	public final boolean isSelected(int index)
	{
		return !isEmpty() && index >= startIndex && index <= endIndex;
	}

	public final boolean isRowSelected(int index)
	{
		return isSelected(index);
	}

	public final void selectRange(int start, int end)
	{
		// The bounds are ordered whatever the argument order: selectRange(7, 3) stores 3 to 7, so
		// isSelected is true for 3 and 7 and false for 8.
		this.startIndex = Math.min(start, end);
		this.endIndex = Math.max(start, end);
	}

	public final void clear()
	{
		this.startIndex = -1;
		this.endIndex = -1;
	}

	public final boolean isEmpty()
	{
		return startIndex < 0;
	}

	public final int getStartIndex()
	{
		return startIndex;
	}
}
