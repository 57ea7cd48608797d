/*
 * Guides keystroke-by-keystroke entry of a hyphen-separated number. The displayed text is split on
 * '-', and the group count together with the length of the last group decides whether a typed
 * digit is refused, accepted, or accepted with a hyphen appended. When the third group completes
 * nine digits in all, a weighted mod-11 check value is appended, and the caret position is written
 * to the shared EditorState.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class IsbnInputFilter
        implements TextFilter
{
    public final EditorState owner;

    public IsbnInputFilter(EditorState owner)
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
        if ((!Character.isDigit(currentChar)) && (currentChar != '-'))
        {
            return inputText;
        }
        String untouchedText = fieldEditor.getTexteAffiche();

        // A limit of -1 keeps trailing empty groups, so "123-" gives two groups with an empty last
        // one; portionIndex is therefore the number of hyphens.
        String[] subPortions = untouchedText.split("-", -1);
        int portionIndex = subPortions.length - 1;
        int currentLength = subPortions[portionIndex].length();
        // Four or more hyphens match no case, so the keystroke is returned unchanged.
        switch (portionIndex)
        {
        // First group: a digit typed at length 4 gets a hyphen appended and the caret moves 2 past
        // the old end; at length 5 anything but '-' is refused.
        case 0:
            if ((currentLength == 5) && (currentChar != '-'))
            {
                inputText = "";
            }
            else if ((Character.isDigit(currentChar)) && (currentLength == 4))
            {
                inputText = StringDecoder.appendChar(inputText, '-');
                this.owner.selectionStart = (untouchedText.length() + 2);
                this.owner.selectionEnd = (untouchedText.length() + 2);
            }
            break;
        // Limits depend on the first group: with 2 digits there, a digit typed at length 5 (7 - 2)
        // gets a hyphen, and at 6 (8 - 2) further digits are refused.
        case 1:
            if ((currentLength == 8 - subPortions[0].length()) && (currentChar != '-'))
            {
                inputText = "";
            }
            else if ((Character.isDigit(currentChar)) && (currentLength == 7 - subPortions[0].length()))
            {
                inputText = StringDecoder.appendChar(inputText, '-');
                this.owner.selectionStart = (untouchedText.length() + 2);
                this.owner.selectionEnd = (untouchedText.length() + 2);
            }
            break;
        // Third group: with groups of 2 and 3 digits, a digit typed at length 3 (8 - 5) completes
        // nine digits and triggers the check value, and at length 4 (9 - 5) further digits are
        // refused.
        case 2:
            int firstLength = subPortions[0].length();
            if ((currentLength == 9 - (subPortions[1].length() + firstLength)) && (currentChar != '-'))
            {
                inputText = "";
            }
            else if (Character.isDigit(currentChar))
            {
                firstLength = subPortions[0].length();
                if (currentLength == 8 - (subPortions[1].length() + firstLength))
                {
                    inputText = StringDecoder.appendChar(inputText, '-');

                    // Builds the text as it would be after inserting at offset someValue and runs
                    // it through StringUtils.replace; someValue must lie within the displayed
                    // text, or substring throws.
                    String checkedText = StringUtils.replace(untouchedText.substring(0, someValue) + inputText + untouchedText.substring(someValue), "", "");

                    // weighted mod-11 checksum over the digits entered so far
                    int textLength = checkedText.length();
                    int checkSum = 0;
                    for (int charIndex = 0; charIndex < textLength; charIndex++)
                    {
                        // Weights fall from 10 at the first character: for the nine digits
                        // 030640615 the sum is 130, 130 % 11 = 9, and the check value is 11 - 9 =
                        // 2.
                        checkSum += (10 - charIndex) * Character.digit(checkedText.charAt(charIndex), 10);
                    }
                    // A remainder of 0 gives 11, mapped to 0; a remainder of 1 gives 10, which is
                    // not appended as a digit.
                    int checkDigit = 11 - checkSum % 11;
                    if (checkDigit == 11)
                    {
                        checkDigit = 0;
                    }
                    StringBuilder finalDigit = new StringBuilder();
                    finalDigit.append(inputText);
                    if (checkDigit != 10)
                    {
                        finalDigit.append(checkDigit);
                    }
                    else
                    {
                        finalDigit.append("");
                    }
                    inputText = finalDigit.toString();
                    // The caret goes to the old length plus everything inserted, after the
                    // appended check value.
                    this.owner.selectionStart = (untouchedText.length() + inputText.length());
                    this.owner.selectionEnd = (untouchedText.length() + inputText.length());
                }
            }
            break;
        // Only digits and '-' get this far, so this test refuses a '-' in the fourth group; other
        // characters such as 'X' were already returned unchanged at the top.
        case 3:
            if ((!Character.isDigit(currentChar)) && (currentChar != 'X'))
            {
                inputText = "";
            }
            break;
        }

        return inputText;
    }

}
