package app.table.cell;

/** Callbacks a table header view may be given by its table (none are called yet). */
public interface TableCallbacks {
}
