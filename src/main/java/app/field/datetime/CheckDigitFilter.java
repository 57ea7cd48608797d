package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class CheckDigitFilter
        implements TextFilter
{
    public final FilterContext owner;

    public CheckDigitFilter(FilterContext owner)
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

        if ((fullText.length() == 7) && (currentChar > '/') && (currentChar < ':'))
        {
            inputText = inputText + StringUtils.computeCheckDigit(fullText + inputText);
            this.owner.cursor = 8;
            this.owner.limit = 9;
        }

        return inputText;
    }

}
