/*
 * Runnable that clears the search bar's table draw cache, then invalidates every list view row so
 * the rows redraw.
 */
package app.table.cell;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class DrawCacheInvalidator implements Runnable
{
	public final TableSearchBar owner;

	public DrawCacheInvalidator(TableSearchBar owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.table.invalidateDrawCache();

		owner.table.getListView().invalidateViews();
	}
}
