package app.table.model;

/** A data-bound list control model (a table filled from a file). */
public interface TableDataModel
{
	Object getMode();
}
