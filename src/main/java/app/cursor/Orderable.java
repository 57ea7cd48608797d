/*
 * Empty marker interface; SqlExpression implements it, so expressions can be typed as Orderable.
 */
package app.cursor;

public interface Orderable {
}
