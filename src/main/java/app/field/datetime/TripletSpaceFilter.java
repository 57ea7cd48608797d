/*
 * Regroups the inserted text in threes by putting a space before every third character after the
 * first group, so "1234567" becomes "123 456 7"; the offset, editor and owner are not used, and a
 * null input throws NullPointerException at length().
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public class TripletSpaceFilter
        implements TextFilter
{
    public TripletSpaceFilter(EditorState owner)
    {
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        int textLength = inputText.length();
        // textLength + 2 is only the initial capacity; the buffer grows for longer input.
        StringBuffer filteredText = new StringBuffer(textLength + 2);
        int currentSize = 0;
        for (int charIndex = 0; charIndex < textLength; charIndex++)
        {
            char currentChar = inputText.charAt(charIndex);
            if ((currentSize > 0) && (currentSize % 3 == 0))
            {
                filteredText.append(' ');
            }
            filteredText.append(currentChar);
            currentSize++;
        }

        return filteredText.toString();
    }
}
