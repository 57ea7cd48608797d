/*
 * Common row type for the report list; isHeader separates title rows from content rows.
 */
package app.crash.ui;

public interface ListEntry {
	
	boolean isHeader();
}
