/*
 * Interface for a row-level attribute of a list control. It reports its index and default value,
 * can be bound to a data item, and passes a row's value on to the associated control.
 */
package app.table.model;

import app.path.PathSpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An attribute of a list control (a value kept per row, not shown by itself). */
public interface ColumnAttribute
{
	int getIndiceAttribut();

	WDObjet getValeurDefautAttribut();

	/** Binds the attribute to a data item (file.item) of the browsed file. */
	void setLiaisonDataBinding(PathSpec liaison);

	/** Gives a row's value of the attribute to the control it is bound to (the row's control on display or edit). */
	void affecterValeurChampAssocie(WDChamp champ, WDObjet valeur);
}
