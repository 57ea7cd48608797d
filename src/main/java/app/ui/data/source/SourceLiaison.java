package app.ui.data.source;

import app.core.binding.Liaison;

/** Binding of a list control to a data source browsed row by row (a data file or a query). */
public interface SourceLiaison extends Liaison {
}
