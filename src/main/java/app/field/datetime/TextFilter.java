package app.field.datetime;

import app.res.drawable.field.editor.FieldEditor;

public interface TextFilter {
	String filter(String text, int position, FieldEditor widget);
}
