/*
 * Contract for filters that map inserted text to replacement text for a widget.
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public interface TextFilter {
	String filter(String text, int position, FieldEditor widget);
}
