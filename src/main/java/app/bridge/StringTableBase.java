/*
 * Declares an empty base class, extended by MessageStrings, that adds no fields or methods.
 */
package app.bridge;

public class StringTableBase {
}
