/*
 * Passes non-null input through StringUtils.normalize and upper-cases it in the default locale;
 * null returns null and the EditorState is ignored.
 */
package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class UpperCaseFilter2
implements TextFilter
{
	public UpperCaseFilter2(EditorState state)
	{
	}

	@Override
	public String filter(String source, int position, FieldEditor widget)
	{
		if(source != null)
			source = StringUtils.normalize
				(source)
				.toUpperCase();
		return source;
	}
}
