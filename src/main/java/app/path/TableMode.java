/*
 * A single constant, so every table reads its source the same way.
 */
package app.path;

/** How a data-bound table reads its source: DEFAULT = browsed row by row from the file. */
public enum TableMode {
	DEFAULT
}
