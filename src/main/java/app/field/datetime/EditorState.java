/*
 * Holds the editing state of a masked field: the mask, whose length is the capacity, the text
 * after the last edit, and a caret position. createWithFlags passes the typed text through the
 * optional TextFilter and splices the result into the widget's displayed text. release drops the
 * filter, so later edits insert the typed text unfiltered.
 */
package app.field.datetime;

import app.field.input.FieldEditor;

/**
 * Input state of a field with a text mask: the mask, its length, and the selection the filter
 * leaves after a keystroke. Its filter turns each typed text into the masked text.
 */
public class EditorState implements InputBuffer
{
	public String mask = "";
	public int maxLength = 0;
	public int selectionStart = 0;
	public int selectionEnd = 0;
	public String text = "";
	public TextFilter filter = null;

	public EditorState(String mask)
	{
		// A null mask becomes empty, so maxLength is 0 rather than the constructor failing.
		this.mask = mask == null ? "" : mask;
		this.maxLength = this.mask.length();
	}

	/** True for the mask characters that stand for a typed character: 9 digit, a/A/l/L letter, C any, ? any. */
	public boolean isPlaceholder(char c)
	{
		switch (c)
		{
			case '9':
			case 'a':
			case 'A':
			case 'l':
			case 'L':
			case 'C':
			case '?':
				return true;
			default:
				return false;
		}
	}

	@Override
	public String getText()
	{
		return text;
	}

	/** The text after typing text between start and end of the field's text: filtered by the mask's filter. */
	@Override
	public String create(FieldEditor widget, String typed, int start, int end, InputBuffer previous)
	{
		return createWithFlags(widget, typed, start, end, true, true, previous);
	}

	@Override
	public String createWithFlags(FieldEditor widget, String typed, int start, int end, boolean add, boolean allowRemoval, InputBuffer previous)
	{
		// The caret goes after the typed text, measured before filtering: start 2 with typed "ab"
		// puts both selection ends at 4.
		selectionStart = start + typed.length();
		selectionEnd = selectionStart;
		String result = filter != null ? filter.filter(typed, start, widget) : typed;
		String current = widget.getTexteAffiche();
		// Both bounds are capped at the displayed text's length so substring cannot run past it:
		// "1234" with start 1, end 3 and result "x" gives "1x4".
		text = current.substring(0, Math.min(start, current.length())) + result + current.substring(Math.min(end, current.length()));
		return result;
	}

	@Override
	public void setText(String text)
	{
		this.text = text == null ? "" : text;
	}

	@Override
	public int getLength()
	{
		return text.length();
	}

	@Override
	public int getCapacity()
	{
		return maxLength;
	}

	@Override
	public void release()
	{
		filter = null;
	}
}
