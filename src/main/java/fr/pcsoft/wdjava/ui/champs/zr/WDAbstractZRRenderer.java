package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.table.model.PropertyStore;

/**
 * Renders the rows of a list control (table or repeated zone) into its list view: one row view
 * per row of data, reused while scrolling.
 */
public abstract class WDAbstractZRRenderer extends BaseAdapter
{
	/** The view of one row: knows the row it shows and its data. */
	public static class AbstractRepetitionView extends LinearLayout
	{
		public int row = -1;
		public PropertyStore store = null;

		public AbstractRepetitionView(Context context)
		{
			super(context);
		}

		/** The data of the row shown. */
		public PropertyStore d()
		{
			return store;
		}

		public View getContentView()
		{
			return getChildCount() > 0 ? getChildAt(0) : null;
		}
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		AbstractRepetitionView view = convertView instanceof AbstractRepetitionView
			? (AbstractRepetitionView) convertView
			: createView(parent.getContext());
		view.row = position;
		view.store = (PropertyStore) getItem(position);
		prepareCell(view.store, position, view);
		return view;
	}

	/** A new, empty row view. */
	public abstract AbstractRepetitionView createView(Context context);

	/** Fills the row view with the row's data. */
	public abstract void prepareCell(PropertyStore store, int position, AbstractRepetitionView view);
}
