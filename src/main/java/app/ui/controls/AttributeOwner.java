/*
 * Exposes a single ColumnAttribute, the first one, through getPremierAttribut.
 */
package app.ui.controls;

import app.table.model.ColumnAttribute;

/** A control made of attributes (a repeated zone): its first attribute stands for it where one is expected. */
public interface AttributeOwner {
	ColumnAttribute getPremierAttribut();
}
