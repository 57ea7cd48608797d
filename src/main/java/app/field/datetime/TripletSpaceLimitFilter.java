/*
 * Groups the inserted text like TripletSpaceFilter, but spaces go only before positions 3, 6 and
 * 9, so at most three are added: "1234567890123" becomes "123 456 789 0123". A null input throws
 * NullPointerException at length().
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public class TripletSpaceLimitFilter
        implements TextFilter
{
    public TripletSpaceLimitFilter(EditorState owner)
    {
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        int textLength = inputText.length();
        StringBuffer filteredText = new StringBuffer(textLength + 3);
        int currentSize = 0;
        for (int charIndex = 0; charIndex < textLength; charIndex++)
        {
            char currentChar = inputText.charAt(charIndex);
            // The currentSize <= 9 test stops spacing after the third space, so the fourth group
            // runs on to the end of the input.
            if ((currentSize > 0) && (currentSize % 3 == 0) && (currentSize <= 9))
            {
                filteredText.append(' ');
            }
            filteredText.append(currentChar);
            currentSize++;
        }

        return filteredText.toString();
    }
}
