/*
 * Passes the inserted text through StringUtils.replace with the given arguments and returns null
 * unchanged; the EditorState given to the constructor is not kept.
 */
package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class TrimFilter
        implements TextFilter
{
    public TrimFilter(EditorState owner)
    {
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        if (inputText != null)
        {
            inputText = StringUtils.replace(inputText, "", "");
        }

        return inputText;
    }
}
