/*
 * Adapts a list control's rows to a list view. getView reuses a recycled AbstractRepetitionView
 * when it can, stamps it with the position and that row's PropertyStore, then calls prepareCell to
 * fill it. Counts and items come from the table when one is set; otherwise the list is empty, so
 * subclasses built without a table override getCount, getItem and prepareCell. The default
 * prepareCell hands the row's store to the first child when that child is a BaseRowLayout. release
 * drops the table, context and selector references.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.table.model.ColumnContext;
import app.table.model.PropertyStore;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import runtime.framework.core.ui.field.list.BaseRowLayout;

/**
 * Renders the rows of a list control (table or repeated zone) into its list view: one row view
 * per row of data, reused while scrolling. A renderer made for a table gives the table's rows
 * and fills each row view's cells from the row's data; the painting hooks draw around them.
 */
public abstract class WDAbstractZRRenderer extends BaseAdapter
{
	/** The view of one row: knows the row it shows and its data; its cells sit in the container it makes. */
	public static class AbstractRepetitionView extends LinearLayout
	{
		/**
		 * -1 until getView assigns a position.
		 */
		public int row = -1;
		public PropertyStore store = null;
		public WDAbstractZRRenderer renderer = null;

		public AbstractRepetitionView(Context context)
		{
			super(context);
		}

		public AbstractRepetitionView(WDAbstractZRRenderer renderer, Context context, boolean hasIcon)
		{
			super(context);
			this.renderer = renderer;
			// Subclasses supply the cell container by overriding createContainer; with the default
			// null, the row view starts empty.
			ViewGroup container = createContainer(context);
			if (container != null)
				addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		/** The layout holding the row's cells (none by default). */
		public ViewGroup createContainer(Context context)
		{
			return null;
		}

		/** 0-based index of the row shown. */
		public int getRowIndex()
		{
			return row;
		}

		/** The data of the row shown. */
		public PropertyStore d()
		{
			return store;
		}

		public View getContentView()
		{
			// The container, when one was added, is child 0; null for an empty view.
			return getChildCount() > 0 ? getChildAt(0) : null;
		}
	}

	/** The table rendered, and the same seen as a list control (its rows and text colours). */
	public WDTable table = null;
	public ColumnContext columnContext = null;
	/** Selector drawn on the selected rows (none: the selection is shown by colours only). */
	public Object cell = null;
	/** Whether the attributes' values are given to the row's controls when a row is shown. */
	public boolean wrapAttributes = false;

	public WDAbstractZRRenderer()
	{
	}

	public WDAbstractZRRenderer(WDTable table)
	{
		this(table, false);
	}

	public WDAbstractZRRenderer(WDTable table, boolean wrapAttributes)
	{
		this.table = table;
		// The table also serves as the ColumnContext.
		this.columnContext = table;
		this.wrapAttributes = wrapAttributes;
	}

	@Override
	public int getCount()
	{
		return table != null ? table.getItemCount() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return table != null ? table.getItemAt(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// Only views of this row type are reused; any other recycled view is replaced by a new
		// one.
		AbstractRepetitionView view = convertView instanceof AbstractRepetitionView
			? (AbstractRepetitionView) convertView
			: createView(parent.getContext());
		view.row = position;
		// getItem gives a PropertyStore or null; a null store still reaches prepareCell, which the
		// default then leaves unbound.
		view.store = (PropertyStore) getItem(position);
		prepareCell(view.store, position, view);
		return view;
	}

	/** A new, empty row view. */
	public AbstractRepetitionView createView(Context context)
	{
		return createView(context, false);
	}

	public AbstractRepetitionView createView(Context context, boolean hasIcon)
	{
		return new AbstractRepetitionView(this, context, hasIcon);
	}

	/** Fills the row view with the row's data: its cells take the row's values. */
	public void prepareCell(PropertyStore store, int position, AbstractRepetitionView view)
	{
		View contenu = view.getContentView();
		if (contenu instanceof BaseRowLayout && store != null)
			((BaseRowLayout) contenu).bindRowCells(store, wrapAttributes);
	}

	/** Painting hooks of the list view: the cells, each row's decoration, what lies over the rows. */
	public void drawCells(Canvas canvas, int width, int height)
	{
	}

	public void drawRowDecoration(Canvas canvas, int width, int height, boolean skipForFirst, int repetitionIndex, int currentTop)
	{
	}

	public void drawOverlay(Canvas canvas, int width, int height)
	{
	}

	public void release()
	{
		// Afterwards getCount is 0 and getItem is null, so the list shows no rows.
		table = null;
		columnContext = null;
		cell = null;
	}
}
