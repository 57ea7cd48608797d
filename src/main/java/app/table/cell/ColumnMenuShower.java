/*
 * Runs the header action for one column. It first asks the column for a handler result, then takes
 * one of three paths. If the header's cell editor is shown and the column supports search and
 * filter, the search moves to this column. Otherwise a searchable column opens a popup menu, which
 * is built once and kept on the TableHeaderView, and whose entries are shown or hidden for this
 * column on each run. A column without search and filter but with sorting has its sort switched
 * instead.
 */
package app.table.cell;

import util.text.StringDecoder;

import android.content.Context;
import android.view.View;

import app.path.TableMode;
import app.resource.ResourceLoader;
import app.session.AppSessionManager;
import app.table.model.TableDataModel;
import app.table.column.ColumnBase;
import app.ui.popup.PopupContent;
import app.ui.popup.PopupMenu;
import app.ui.popup.PopupMenuStyle;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class ColumnMenuShower implements Runnable
{
	/**
	 * Menu items (icons)
	 */
	public static final String[] menuLabels = {decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars("")),
											   decodeChars(toXorChars(""))};

	public final TableHeaderView tableView;

	public final ColumnBase column;

	public final View anchorView;

	/**
	 * Only element 0 is read, as the position argument passed to the popup's show.
	 */
	public final int[] location;

	public ColumnMenuShower(TableHeaderView tableView,
							ColumnBase column,
							View anchorView,
							int[] location)
	{
		this.tableView = tableView;
		this.column = column;
		this.anchorView = anchorView;
		this.location = location;
	}

	@Override
	public void run()
	{
		// The action goes ahead when the result is null, void or true; only a non-void false
		// result stops it.
		WDObjet retour = column.executerTraitement(280);
		if (retour == null ||
			retour.isVoid() ||
			retour.getBoolean())
		{
			final boolean shouldSort = column.isSortable();

			if (tableView.cellEditor != null &&
				tableView.cellEditor.isShown() &&
				column.isWithSearchAndFilter())
			{
				// Headers are invalidated only when the search target changes, so tapping the
				// column already searched skips the redraw.
				if (tableView.cellEditor.searchColumn != column)
				{
					tableView.invalidateHeaders();
				}

				tableView.cellEditor.setSearchColumn(column);
			}
			else
			{
				if (column.isWithSearchAndFilter())
				{
					Context context = AppSessionManager.instance.context;

					TableHeaderView v = this.tableView;

					// first construction
					if (v.columnMenu == null)
					{
						// The menu is created on first use and stored on the header view, so every
						// column shares one instance; items and the listener are attached only at
						// this point.
						v.columnMenu = new PopupMenu(context, PopupMenuStyle.DEFAULT, false);
						v.columnMenu.setColor(-14145496);

						// item list
						v.columnMenu.addItem(context, new PopupContent(1, null, ResourceLoader.getDrawable2(menuLabels[7])));
						v.columnMenu.addItem(context, new PopupContent(2, null, ResourceLoader.getDrawable2(menuLabels[4])));
						v.columnMenu.addItem(context, new PopupContent(3, null, ResourceLoader.getDrawable2(menuLabels[5])));
						v.columnMenu.addItem(context, new PopupContent(4, null, ResourceLoader.getDrawable2(menuLabels[2])));
						v.columnMenu.addItem(context, new PopupContent(5, null, ResourceLoader.getDrawable2(menuLabels[6])));
						v.columnMenu.addItem(context, new PopupContent(6, null, ResourceLoader.getDrawable2(menuLabels[3])));
						v.columnMenu.addItem(context, new PopupContent(8, null, ResourceLoader.getDrawable2(menuLabels[1])));
						v.columnMenu.addItem(context, new PopupContent(7, null, ResourceLoader.getDrawable2(menuLabels[0])));

						// attach requester
						v.columnMenu.listener = v;
					}

					// Visibilité des entrées
					if (v.table.dataModel != null &&
						((TableDataModel) v.table.dataModel).getMode() == TableMode.DEFAULT)
					{
						// In TableMode.DEFAULT, entries 4 to 8 are all hidden. Numeric columns
						// hide 4 and show 5 to 8, and other columns show only 4. A null data model
						// falls through to the column tests.
						v.columnMenu.getItemView(4).setVisibility(View.GONE);
						v.columnMenu.getItemView(5).setVisibility(View.GONE);
						v.columnMenu.getItemView(6).setVisibility(View.GONE);
						v.columnMenu.getItemView(8).setVisibility(View.GONE);

						v.columnMenu.getItemView(7).setVisibility(View.GONE);
					}
					else  if (column.isWithNumericValues())
					{
						// Case column is number
						v.columnMenu.getItemView(4).setVisibility(View.GONE);
						v.columnMenu.getItemView(5).setVisibility(View.VISIBLE);
						v.columnMenu.getItemView(6).setVisibility(View.VISIBLE);
						v.columnMenu.getItemView(8).setVisibility(View.VISIBLE);

						v.columnMenu.getItemView(7).setVisibility(View.VISIBLE);
					}
					else
					{
						v.columnMenu.getItemView(4).setVisibility(View.VISIBLE);
						v.columnMenu.getItemView(5).setVisibility(View.GONE);
						v.columnMenu.getItemView(6).setVisibility(View.GONE);
						v.columnMenu.getItemView(8).setVisibility(View.GONE);

						v.columnMenu.getItemView(7).setVisibility(View.GONE);
					}

					// Entries 1 and 2 follow isSortable. Visibility is reassigned on every run
					// because the shared menu would otherwise keep the previous column's settings.
					if (!column.isSortable())
					{
						v.columnMenu.getItemView(1).setVisibility(View.GONE);
						v.columnMenu.getItemView(2).setVisibility(View.GONE);
					}
					else
					{
						v.columnMenu.getItemView(1).setVisibility(View.VISIBLE);
						v.columnMenu.getItemView(2).setVisibility(View.VISIBLE);
					}

					v = this.tableView;
					// Records on the header view, which is the menu's listener, which column this
					// shared menu was opened for before showing it.
					v.popupColumn = column;
					v.columnMenu.show(this.anchorView,
									  this.location[0]);
				}
				else if (shouldSort)
				{
					// A current value of 1 leads to passing false and any other value to passing
					// true; headers are then invalidated to show the change.
					int currentSort = WDTable.a(this.tableView.table,
															  column);
					TableHeaderView v = this.tableView;

					v.table.a(column,
										 (currentSort == 1 ? false : true),
										 false);

					v.invalidateHeaders();
				}
			}
		}
	}

	/**
	 * Changes the given array in place: each char is XORed with a key picked by its index modulo
	 * 5, and the result goes through StringDecoder.decode.
	 */
	public static String decodeChars(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length > i ; i++)
		{
			char c = chars[i];
			int iMod5 = i % 5;
			chars[i] = (char) (c ^ (iMod5 != 0 ? iMod5 != 1 ? iMod5 != 2 ? iMod5 != 3 ? 111 : 56 : 120 : 35 : 112));
		}
		return StringDecoder.decode(chars);
	}

	/**
	 * Only a one-char string has its char XORed with 111; longer or empty strings come back
	 * unchanged, ready for decodeChars.
	 */
	public static char[] toXorChars(String s)
	{
		char chstr[] = s.toCharArray();
		if (chstr.length == 1)
		{
			chstr[0] = (char) (chstr[0] ^ 111);
		}
		return chstr;
	}
}
