/*
 * Gives per-column access to the properties of a table column. A background color is converted,
 * stored in the shared PropertyStore map keyed by the column, and read back through the store's
 * getBackgroundColor. Row height is measured live from the table's list view. Any property not
 * handled here goes to ColumnModelBase.
 */
package app.table.column;

import android.view.View;
import android.widget.AbsListView;

import app.background.task.HandlerProvider;
import app.color.ColorConverter;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.table.model.ColumnContext;
import app.table.model.ColumnModelBase;
import app.table.model.PropertyStore;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy vers les styles de colonnes, utilisé pour appliquer des propriétés sur les colonnes.
 * 
 */
public class ColumnStyleProxy extends ColumnModelBase
{
	// **************************
	// ELEMENTS
	// **************************
	/**
	 * La colonne de la table concernée par les propriétés.
	 */
	public final ColumnBase column;
	
	// **************************
	// METHODES
	// **************************
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setProperty(final EWDPropriete pnProp, final WDObjet poValeur)
	{
		if(pnProp==EWDPropriete.PROP_COULEURFOND)
		{
			// The bit is OR-ed in so that the column's other flag bits are kept.
			column.flags|=0x400;
			final PropertyStore ps=getPropertyStore();
			final int nColor=ColorConverter.fromWLColor(poValeur.getInt());
			// Colors for all columns share one map in the store, keyed by the column. The map and
			// the store's values map are both created on first use, and writing a column again
			// replaces its earlier color.
			Map map=(Map)ps.getValue(PropertyStore.KEY_BACKGROUND_COLOR);
			if(map==null)
			{
				map=new HashMap<>();
				final String sKey=PropertyStore.KEY_BACKGROUND_COLOR;
				try
				{
					if(ps.values==null)
						ps.values=new HashMap<>();
				}
				catch(WDException e)
				{
					throw e;
				}
				ps.values.put(sKey,map);
			}
			map.put(column,nColor);
			column.table.updateContenu();
		}
		else
			super.setProperty(pnProp,poValeur);
	}
	
	/**
	 * Constructeur.
	 * 
	 */
	public ColumnStyleProxy(final ColumnBase poColonne,final ColumnContext poContext,final WDChamp poContent,final int nRow)
	{
		super(poContext,poContent,nRow);
		column=poColonne;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDObjet getProperty(final EWDPropriete pnProp)
	{
		final WDObjet oResult;
		if(pnProp==EWDPropriete.PROP_COULEURFOND)
			oResult=new WDEntier4(getPropertyStore().getBackgroundColor(column));
		else if(pnProp==EWDPropriete.PROP_HAUTEUR)
		{
			final PropertyStore ps;
			// The height is read from live list views, so this branch is held to the main thread.
			HandlerProvider.ensureMainThread();
			ps=getPropertyStore();
			{
				final AbsListView list;
				final View view;
				final WDAbstractZRRenderer.AbstractRepetitionView rcell;
				list=column.table.getListView();
				// Only visible rows have child views, so the row is offset by the first visible
				// position: row 12 with row 10 at the top reads child 2. A row that is off screen
				// gets null from getChildAt.
				view=list.getChildAt(row-list.getFirstVisiblePosition());
				final int nHeight;
				// Only a repetition view supplies an item to measure. Any other view, or null, is
				// measured with no item, and the result is then converted into the table's display
				// unit.
				if(view instanceof WDAbstractZRRenderer.AbstractRepetitionView)
				{
					rcell=(WDAbstractZRRenderer.AbstractRepetitionView)view;
					nHeight=column.table.measureRowHeightForItem(ps,rcell.d());
				}
				else
					nHeight=column.table.measureRowHeightForItem(ps,null);
				oResult=new WDEntier4(Dimens.toDisplayUnit(nHeight,1,column.table.getDisplayUnit()));
			}
		}
		else
			oResult=super.getProperty(pnProp);
		return oResult;
	}
}
