/*
 * Four kinds of item value, with no data or behaviour attached to them.
 */
package app.cursor;

/** Kind of an item value: key, index, inversion (reverse order), boolean. */
public enum ValueKind {
    KEY, INDEX, INVERSION, BOOLEAN
}
