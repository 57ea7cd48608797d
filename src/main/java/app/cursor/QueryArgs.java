/*
 * Holds an argument array and a current position; the cursor passed to the constructor is not
 * stored.
 */
package app.cursor;

public class QueryArgs {
    public Object[] args = null;
    public int position = 0;

    public QueryArgs(ResultCursor resultCursor, Object[] args, int position) {
        this.args = args;
        this.position = position;
    }
}
