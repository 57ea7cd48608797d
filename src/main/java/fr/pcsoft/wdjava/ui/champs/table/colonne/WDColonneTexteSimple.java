/*
 * Text column whose cells are edited through a single-line input control, a new one made on each
 * request.
 */
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import app.table.column.TextColumn;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/** Text column of a table: its cells are edited with a one-line edit field. */
public class WDColonneTexteSimple extends TextColumn<WDChampSaisieSimple>
{
	@Override
	public WDChampSaisieSimple createChamp()
	{
		return new WDChampSaisieSimple();
	}
}
