/*
 * Interface a list control exposes to its cell and attribute models: adding rows, selecting and
 * clearing, per-row text colours, row data by index, and mapping a cell control to its value
 * index. ColumnModelBase reads and writes through getItemAt and indexOfCell, then calls
 * updateContenu so the list redraws.
 */
package app.table.model;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A list control (table, repeated zone) as its columns, its rows and the WL table/ZR functions
 * (TableAjouteLigne, ZoneRépétéeAjouteLigne, TableSelectMoins, TableSupprimeTout...) see it.
 */
public interface ColumnContext
{
	/** Adds a row from the values given in column order; returns its 1-based index. */
	int ajouterElement(WDObjet[] valeurs);

	WDEntier4 _tableAjouteLigne(Object[] valeurs);

	void _tableSelectMoins();

	void _tableSupprimeTout();

	int getEvenCellTextColor();

	int getOddCellTextColor();

	int getSelectedCellTextColor();

	/** Row data by 0-based index. */
	PropertyStore getItemAt(int index);

	/** Index, in the row data, of the value shown by the given cell control. */
	int indexOfCell(WDChamp cell);

	/** Gives the row's attribute values to the controls they are bound to (all attributes when none is named). */
	void affecterAttributVersPropChamp(PropertyStore ligne, Object attribut);

	/** Redraws the rows after their data changed. */
	void updateContenu();
}
