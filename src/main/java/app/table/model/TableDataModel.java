/*
 * Adds a way to ask the table mode to the data-binding contract.
 */
package app.table.model;

import app.path.TableMode;

/** A data-bound list control model (a table filled from a file). */
public interface TableDataModel extends app.core.binding.Liaison
{
	TableMode getMode();
}
