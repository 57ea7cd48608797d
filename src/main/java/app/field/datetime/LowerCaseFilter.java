/*
 * Lower-cases the inserted text with the default locale and passes null through; the EditorState
 * given to the constructor is not kept.
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public class LowerCaseFilter
        implements TextFilter
{
    public LowerCaseFilter(EditorState owner)
    {
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        if (inputText != null)
        {
            inputText = inputText.toLowerCase();
        }

        return inputText;
    }
}
