package app.table.cell;

/** Panel a table header view may hold above its header row (none is set yet). */
public interface HeaderPanel {
}
