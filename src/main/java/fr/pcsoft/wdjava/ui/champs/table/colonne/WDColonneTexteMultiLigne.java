/*
 * Text column whose cells are edited through a multi-line input control, and a new one is made
 * each time the column asks.
 */
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import app.table.column.TextColumn;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/** Multi-line text column of a table: its cells show and edit several lines. */
public class WDColonneTexteMultiLigne extends TextColumn<WDChampSaisieMultiLigne>
{
	@Override
	public WDChampSaisieMultiLigne createChamp()
	{
		return new WDChampSaisieMultiLigne();
	}
}
