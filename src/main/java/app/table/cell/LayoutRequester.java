/*
 * Runnable that asks the owning overlay table's view to run layout again.
 */
package app.table.cell;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class LayoutRequester implements Runnable
{
	public final TableOverlayView owner;

	public LayoutRequester(TableOverlayView owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.table.getTableView()
			   .requestLayout();
	}
}
