/*
 * Keeps fetched rows in an array and walks them with a read position, skipping indices listed in
 * the sorted excludedRows array. setRow fills the array in index order. first, next and last each
 * pick a row, read the value of columns from it, test that value with matchesFilter, and report
 * the outcome through the ConditionBuilder setters before returning the row or null. reset drops
 * all state, and reinit empties the rows for a new fill.
 */
package app.cursor;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.check.Check;
import app.session.PlatformMode;


import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class ResultCursor implements SqlMarker, Cloneable
{
	/**
	 * A null value passes only when no filter is set. Otherwise the value's text is compared with
	 * filter, after some conversions: a column type 37 number becomes labels[3] when nonzero and
	 * labels[1] when zero, and a type 11 or 14 Timestamp becomes a java.sql Time string (hh:mm:ss)
	 * or Date string (yyyy-mm-dd).
	 */
	public boolean matchesFilter(Object obj)
	{
		boolean flag = false;
		if (obj == null)
			return filter == null;

		String text = obj.toString();
		switch (columns.type)
		{
			case 37 :
				if (obj instanceof Number)
					text = ((Number) obj).intValue() != 0 ? labels[3] : labels[1];
				break;

			case 11 :
				if (obj instanceof Timestamp)
					text = new Time(((Timestamp) obj).getTime()).toString();
				break;

			case 14 :
				if (obj instanceof Timestamp)
					text = new Date(((Timestamp) obj).getTime()).toString();
				break;
		}

		boolean contraintGererUCMajuscules = columns.isUpperCaseForced();
		boolean contraintGererUCMinuscules = columns.isLowerCaseForced();
		boolean startswithCI = (contraintGererUCMajuscules || contraintGererUCMinuscules);

		// For a composite key with components, the case mode is on only if every component column
		// forces upper or lower case. A component missing from the table fails the assertion.
		if (columns.isCompositeKey())
		{
			Iterator colKeys = columns.components();
			while (colKeys.hasNext())
			{
				String colKey = colKeys.next().toString();
				Column col = (Column) columns.table.getColumn(colKey);

				Check.assertNotNull(col, labels[2]);

				if (!(col.isUpperCaseForced() || col.isLowerCaseForced()))
				{
					startswithCI = false;
					break;
				}
				startswithCI = true;
			}
		}

		// In case mode, caseInsensitive selects a whole-text comparison that ignores case. Without
		// it, the filter is a lowercase prefix, so the text Dupont passes the filter dup. Outside
		// case mode the match is exact and case-sensitive.
		if (startswithCI)
		{
			flag = filter == null ? true :
					(caseInsensitive ? text.compareToIgnoreCase(filter) == 0 :
							text.toLowerCase().startsWith(filter.toLowerCase()));

		} else
		{
			flag = filter == null ? true : text.equals(filter);
		}

		return flag;
	}



	/**
	 * Passe à l'enregistrement suivant sur la tête de lecture du curseur.
	 * <p>
	 * Cette méthode déplace la tête de lecture du curseur vers l'avant, en
	 * sautant les positions exclues.
	 *
	 * @param contextCaptor
	 *            le connecteur du curseur.
	 * @return l'enregistrement suivant, ou null si la fin de curseur est
	 *         atteinte ou si l'enregistrement ne passe pas le filtre.
	 */
	public Object[] next(ConditionBuilder contextCaptor)
	{
		// Starts one past the current position. cursorPosition moves with each skipped excluded
		// index, so the later increment leaves it equal to i. Example: position 2, with 3 and 4
		// excluded, ends at 5.
		int i = cursorPosition + 1;
		while (isExcluded(i))
		{
			i++;
			cursorPosition++;
		}

		// An index outside the array or a null slot ends the walk, and the position stays advanced
		// past any skipped indices.
		if (i < 0 || i >= rows.length || rows[i] == null)
		{
			contextCaptor.setEcritureAutorisee(true);
			contextCaptor.setOuvert(false);
			return null;

		} else
		{
			Object[] currentRow = (Object[]) rows[i];
			contextCaptor.setEcritureAutorisee(false);
			cursorPosition++;
			Object val;
			if (columns.isCompositeKey())
				val = WDHF_Manager.a(columns.table, columns, columns.extractKey(currentRow));
			else
				val = currentRow[columns.index];

			contextCaptor.setOuvert(matchesFilter(val));

			// With stopOnEmpty, a row that fails the filter is not returned and current keeps the
			// previous row, although the position has already moved onto the failing row.
			if (stopOnEmpty && !contextCaptor.estOuvert())
			{
				contextCaptor.setEcritureAutorisee(true);
				return null;
			}

			current = currentRow;
			return current;
		}
	}

	/**
	 * Passe en dernière position non exclue du curseur.
	 *
	 * @param contextCaptor
	 *            le connecteur du curseur.
	 * @return l'enregistrement de fin de table, ou null si la table est vide
	 *         ou si l'enregistrement ne passe pas le filtre.
	 */
	public Object[] last(ConditionBuilder contextCaptor)
	{
		int i;

		// Walks down from lastRow over excluded indices. With no rows, lastRow is -1, and the
		// range check below turns that into a null result.
		for (i = lastRow; isExcluded(i); i--);

		if (i < 0 || i >= rows.length || rows[i] == null)
		{
			contextCaptor.setEcritureAutorisee(true);
			contextCaptor.setOuvert(false);
			return null;
		}

		else
		{
			Object[] currentRow = (Object[]) rows[i];
			contextCaptor.setEcritureAutorisee(false);
			cursorPosition = i;
			Object val;
			if (columns.isCompositeKey())
				val = WDHF_Manager.a(columns.table, columns, columns.extractKey(currentRow));
			else
				val = currentRow[columns.index];

			contextCaptor.setOuvert(matchesFilter(val));

			if (stopOnEmpty && !contextCaptor.estOuvert())
			{
				contextCaptor.setEcritureAutorisee(true);
				return null;
			}

			current = currentRow;
			return current;
		}
	}

	/**
	 * Retourne à la première position non exclue du curseur.
	 *
	 * @param contextCaptor
	 *            le connecteur du curseur.
	 * @return l'enregistrement de début de table ; null si la table est vide
	 *         ou si l'enregistrement ne passe pas le filtre.
	 */
	public Object[] first(ConditionBuilder contextCaptor)
	{
		int i;

		// Starts at index 0. By contrast, next at position 0 reads index 1 first.
		for (i = 0; isExcluded(i); i++);

		if (i < 0 || i >= rows.length || rows[i] == null)
		{
			contextCaptor.setEcritureAutorisee(true);
			contextCaptor.setOuvert(false);
			return null;
		}

		else
		{
			Object[] currentRow = (Object[]) rows[i];
			contextCaptor.setEcritureAutorisee(false);
			cursorPosition = i;
			Object val;
			if (columns.isCompositeKey())
				val = WDHF_Manager.a(columns.table, columns, columns.extractKey(currentRow));
			else
				val = currentRow[columns.index];

			contextCaptor.setOuvert(matchesFilter(val));

			if (stopOnEmpty && !contextCaptor.estOuvert())
			{
				contextCaptor.setEcritureAutorisee(true);
				return null;
			}

			current = currentRow;
			return current;
		}

	}

	public ResultCursor(Column Columns, int initialBlockSize)
	{
		columns = Columns;
		this.blockSize = initialBlockSize;
	}

	/**
	 * Sets the filter options that matchesFilter and the stopOnEmpty checks in first, next and
	 * last rely on.
	 */
	public ResultCursor(Column Columns, int initialBlockSize, String Filter, boolean CaseInsensitive, boolean StopOnEmpty)
	{
		columns = Columns;
		blockSize = initialBlockSize;
		filter = Filter;
		caseInsensitive = CaseInsensitive;
		stopOnEmpty = StopOnEmpty;
	}


	/**
	 * Rewrites the given array in place, XORing each char with a key chosen by its position modulo
	 * 5, then hands the array to StringDecoder.decode.
	 */
	public static String applyMask(char[] values)
	{
		char[] values2 = values;
		int size = values2.length;
		for (int i = 0; size > i; i++)
		{
			char val = values2[i];
			int xor = 82;

			switch (i % 5)
			{
				case 0 :
					xor = 41;
					break;
				case 1 :
					xor = 63;
					break;
				case 2 :
					xor = 107;
					break;
				case 3 :
					xor = 4;
					break;
				case 4 :
					xor = 82;
					break;
			}

			values2[i] = (val ^= xor);
		}
		return StringDecoder.decode(values2);
	}

	/**
	 * Returns the string's chars, XORing the char with 82 only when there is exactly one.
	 */
	public static char[] toCharArrayMasked(String s)
	{
		char[] values2 = s.toCharArray();
		if (values2.length == 1)
			values2[0] ^= 82;
		return values2;
	}

	// La copie est liée à la colonne passée ; ce curseur garde la sienne.
	public ResultCursor clone(Column Columns)
	{
		ResultCursor clone;
		try
		{
			// super.clone copies every field by reference. The arrays and the cache are then
			// cloned one level deep, so the row arrays inside rows and the cache entries stay
			// shared with this cursor.
			clone = (ResultCursor) super.clone();
			clone.columns = Columns;

			if (rows != null)
				clone.rows = (Object[]) rows.clone();
			if (cache != null)
				clone.cache = (HashMap) cache.clone();

			if (current != null)
				clone.current = (Object[]) current.clone();

			if (excludedRows != null)
				clone.excludedRows = (int[]) excludedRows.clone();
		} catch (CloneNotSupportedException e)
		{
			// On failure, this cursor itself is returned instead of a copy.
			Check.logError(labels[0], e);
			return this;
		}

		return clone;
	}

	/**
	 * Texts computed once at class load. matchesFilter and clone read entries 0 to 3.
	 */
	public static final String[] labels =
			{
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")),
					applyMask(toCharArrayMasked("")), applyMask(toCharArrayMasked("")) };

	public static final float loadFactor = DeviceInfo.getPlatformMode() == PlatformMode.MOBILE ?
			0.90F : 3.0F;

	/**
	 * Starts empty. Slots past lastRow hold null, which first, next and last treat as the end.
	 */
	public Object[] rows = new Object[0];

	/**
	 * Index of the row last reached by first, next or last; next reads from one past it.
	 */
	public int cursorPosition = 0;

	public boolean atEnd = false;

	public Column columns = null;

	public String filter = null;

	public boolean caseInsensitive = false;

	public boolean valid = true;

	public boolean done = false;

	public boolean stopOnEmpty = false;

	public HashMap cache = null;

	public Object[] current = null;

	public int blockSize = 0;

	/**
	 * Must be sorted ascending, because isExcluded uses a binary search on it. Null excludes
	 * nothing.
	 */
	public int[] excludedRows = null;

	public int markIndex = -1;

	public boolean dirty = false;

	/**
	 * Starting size of rows: 50 on mobile, 100 elsewhere. setRow doubles it and never shrinks it
	 * back.
	 */
	public int capacity = DeviceInfo.getPlatformMode() == PlatformMode.MOBILE ? 50 : 100;

	public int lastRow = -1;


	public void setRow(Object[] row, int index)
	{
		// Index 0 starts a fresh fill with a new array of the current capacity, dropping earlier
		// rows.
		if (index == 0)
			rows = new Object[capacity];
		// Grows by a single doubling, so rows must arrive in index order. Example: with capacity
		// 50, index 50 gives an array of 100 with the old rows copied over.
		if (index >= capacity)
		{
			capacity = capacity * 2;
			Object[] newRows = new Object[capacity];
			System.arraycopy(rows, 0, newRows, 0, rows.length);
			rows = newRows;
		}
		rows[index] = row;
		lastRow = index;
	}

	public void reset()
	{
		// Clears every slot, then leaves rows null, so setRow with index 0 is needed before the
		// cursor is read again.
		if (rows != null)
		{
			int l = rows.length;
			for (int i = 0; i < l; i++)
				rows[i] = null;
			rows = null;
		}
		columns = null;
		filter = null;
		if (cache != null)
		{
			cache.clear();
			cache = null;
		}
		current = null;
		excludedRows = null;
	}

	public void reinit(int initialBlockSize)
	{
		// Unlike reset, this keeps columns, filter and cache. It leaves rows as an empty array, or
		// as null if reset ran before.
		if (rows != null)
		{
			int l = rows.length;
			for (int i = 0; i < l; i++)
				rows[i] = null;
			rows = new Object[0];
		}
		excludedRows = null;
		lastRow = -1;
		cursorPosition = 0;
		blockSize = initialBlockSize;
		done = false;
		atEnd = false;
		dirty = false;
		valid = true;
	}

	public boolean isExcluded(int i)
	{
		return excludedRows == null ? false : Arrays.binarySearch(excludedRows, i) >= 0;
	}

}
