/*
 * Runnable wrapper that, when run, asks its editor to start any pending in-place edit. It holds
 * that editor until the wrapper itself is discarded.
 */
package app.table.edit;

/** Posted once an in-place edit is recorded: starts it when the row views are laid out. */
public class EditorStartTask implements Runnable
{
	public final CellEditor editor;

	public EditorStartTask(CellEditor editor)
	{
		this.editor = editor;
	}

	@Override
	public void run()
	{
		editor.startPendingEdit();
	}
}
