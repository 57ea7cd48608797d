/*
 * Contract for a text buffer with length and capacity that builds new text from a widget, a range
 * and a previous buffer, and can be released.
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public interface InputBuffer {
	public String getText();
	public String create(FieldEditor widget, String text, int start, int end, InputBuffer previous);
	public String createWithFlags(FieldEditor widget, String text, int start, int end, boolean firstFlag, boolean secondFlag, InputBuffer previous);
	public void setText(String text);
	public int getLength();
	
	public int getCapacity();

	public void release();
	
}
