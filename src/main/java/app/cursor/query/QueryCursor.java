/*
 * ConditionBuilder subclass that changes only isRequete, to true, so shared data code can tell a
 * query from a file.
 */
package app.cursor.query;

import app.cursor.ConditionBuilder;

/** Query data source: a data file whose records are the rows of a query. */
public class QueryCursor extends ConditionBuilder {
    public QueryCursor(String name) {
        super(name);
    }

    @Override
    public boolean isRequete() {
        return true;
    }
}
