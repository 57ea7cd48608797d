/*
 * Upper-cases the inserted text and, when a single digit or space is typed while the displayed
 * text run through StringUtils.replace has a length of 3 modulo 4 and under 42, appends a space to
 * the keystroke. The filter only writes selectionStart and selectionEnd on the shared EditorState;
 * it does not apply the selection itself.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class BlockSpaceFilter
        implements TextFilter
{
    public final EditorState owner;

    public BlockSpaceFilter(EditorState owner)
    {
        this.owner = owner;
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        inputText = inputText.toUpperCase();
        // Pasted or multi-character input comes back upper-cased but is not otherwise processed.
        if (inputText.length() != 1)
        {
            return inputText;
        }
        char currentChar = inputText.charAt(0);
        if ((!Character.isDigit(currentChar)) && (currentChar != ' '))
        {
            return inputText;
        }
        String fullText = fieldEditor.getTexteAffiche();
        String targetText = StringUtils.replace(fullText, "", "");
        // Example: with 7 characters (7 % 4 == 3), a typed '5' becomes "5 " and the caret is set
        // to the old length plus 2, here 9, after both inserted characters.
        if ((targetText.length() % 4 == 3) && (targetText.length() < 42))
        {
            inputText = StringDecoder.appendChar(inputText, ' ');
            this.owner.selectionStart = (fullText.length() + 2);
            this.owner.selectionEnd = (fullText.length() + 2);
        }

        return inputText;
    }

}
