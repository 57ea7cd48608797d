/*
 * Interface with no members that serves only as a type for classes to implement.
 */
package app.cursor;

public interface Formattable {
}
