/*
 * Holds one row. Its values sit in an array indexed by column or attribute, extra properties sit
 * in a map that starts as null, and the row also has its own colour. Out-of-range reads return
 * null while writes grow the array. The cell colour lookup prefers a per-column entry kept in that
 * map over the row colour.
 */
package app.table.model;

import app.color.Color2;
import app.table.column.ColumnBase;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Map;

/**
 * One row of a list control: the value of each column/attribute by index, plus the row's own
 * properties (background colour of the row, colours set on single cells).
 */
public class PropertyStore
{
	/** Key of the map column -> colour of the cells whose ..CouleurFond was set. */
	public static final String KEY_BACKGROUND_COLOR = "CouleurFond";

	public WDObjet[] cells;
	public Map<String, Object> values = null;
	/** ..CouleurFond of the whole row (ARGB), 0 when none was set. */
	public int rowColor = 0;

	public PropertyStore(int size)
	{
		this.cells = new WDObjet[size];
	}

	public WDObjet getValue(int index)
	{
		return index >= 0 && index < cells.length ? cells[index] : null;
	}

	public WDObjet getProperty(int index)
	{
		return getValue(index);
	}

	public void setValue(int index, WDObjet value)
	{
		// The array grows to exactly index + 1. Writing index 5 into 3 slots copies slots 0 to 2
		// and leaves slots 3 and 4 null.
		if (index >= cells.length)
		{
			WDObjet[] grown = new WDObjet[index + 1];
			System.arraycopy(cells, 0, grown, 0, cells.length);
			cells = grown;
		}
		cells[index] = value;
	}

	public Object getValue(String key)
	{
		return values == null ? null : values.get(key);
	}

	/** Colour of the cell of the given column: its own, else the row's, else 0. */
	public int getBackgroundColor(ColumnBase column)
	{
		Object map = getValue(KEY_BACKGROUND_COLOR);
		if (map instanceof Map && ((Map<?, ?>) map).containsKey(column))
			return (Integer) ((Map<?, ?>) map).get(column);
		return rowColor;
	}

	public Color2 getCellColor()
	{
		// Zero means no colour, so a row set to fully transparent black also returns null.
		return rowColor == 0 ? null : new Color2(rowColor);
	}
}
