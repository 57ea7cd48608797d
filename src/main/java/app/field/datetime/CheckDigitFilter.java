/*
 * When exactly seven characters are displayed and an eighth digit is typed, appends the value of
 * StringUtils.computeCheckDigit for those eight characters and sets the owner's selection to the
 * span from 8 to 9, right after the eighth digit.
 */
package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class CheckDigitFilter
        implements TextFilter
{
    public final EditorState owner;

    public CheckDigitFilter(EditorState owner)
    {
        this.owner = owner;
    }

    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        if (inputText.length() != 1)
        {
            return inputText;
        }
        char currentChar = inputText.charAt(0);
        if (!Character.isDigit(currentChar))
        {
            return inputText;
        }
        String fullText = fieldEditor.getTexteAffiche();

        // The range test against '/' and ':' admits only ASCII '0' to '9', which is narrower than
        // Character.isDigit and its other Unicode digits.
        if ((fullText.length() == 7) && (currentChar > '/') && (currentChar < ':'))
        {
            inputText = inputText + StringUtils.computeCheckDigit(fullText + inputText);
            this.owner.selectionStart = 8;
            this.owner.selectionEnd = 9;
        }

        return inputText;
    }

}
