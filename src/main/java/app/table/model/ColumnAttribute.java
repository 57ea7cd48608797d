package app.table.model;

import fr.pcsoft.wdjava.core.WDObjet;

/** An attribute of a list control (a value kept per row, not shown by itself). */
public interface ColumnAttribute
{
	int getIndiceAttribut();

	WDObjet getValeurDefautAttribut();
}
