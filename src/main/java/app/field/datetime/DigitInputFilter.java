/*
 * Filters single typed digits or dots. It swallows a second consecutive dot typed at the end with
 * nothing selected, and, unless DeviceInfo reports PlatformMode.DISABLED, replaces one digit typed
 * after one decoded prefix with a longer decoded text and selects part of it. The decoded strings
 * are built when the class loads, and the selection is only written to the shared EditorState.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.field.input.FieldEditor;
import app.session.PlatformMode;

public class DigitInputFilter
        implements TextFilter
{
    /**
     * Used in pairs: when the displayed text equals labels[1] and '7' is typed, labels[0] is
     * inserted instead; when it equals labels[3] and '2' is typed, labels[2] is.
     */
    public static final String[] labels = new String[]{
            decodeChars(toCharsKeyed("")),
            decodeChars(toCharsKeyed("")),
            decodeChars(toCharsKeyed("")),
            decodeChars(toCharsKeyed("")),
    };

    public final EditorState owner;

    public DigitInputFilter(EditorState owner)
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
        if ((!Character.isDigit(currentChar)) && (currentChar != '.'))
        {
            return inputText;
        }
        String fullText = fieldEditor.getTexteAffiche();

        int textLength = fullText.length();
        // Returning an empty string drops the keystroke, and only with the caret at the very end,
        // no selection, right after a dot: "1." plus '.' stays "1.".
        if ((currentChar == '.') &&
                (textLength > 0) &&
                (fullText.charAt(textLength - 1) == '.') &&
                (fieldEditor.getDebutSelection() == fieldEditor.getFinSelection()) &&
                (fieldEditor.getFinSelection() == textLength))
        {
            return "";
        }

        // After a replacement the owner's selection is set to 3 to 9 or 3 to 8; without a match,
        // the keystroke is returned as typed.
        if (DeviceInfo.getPlatformMode() != PlatformMode.DISABLED)
        {
            if ((fullText.equals(labels[1])) && (currentChar == '7'))
            {
                inputText = labels[0];
                this.owner.selectionStart = 3;
                this.owner.selectionEnd = 9;
            }
            else if ((fullText.equals(labels[3])) && (currentChar == '2'))
            {
                inputText = labels[2];
                this.owner.selectionStart = 3;
                this.owner.selectionEnd = 8;
            }
        }

        return inputText;
    }

    /**
     * Character i is XORed with the key at slot i % 5 in the order shown, and the buffer is
     * overwritten in place before StringDecoder.fromChars builds the string.
     */
    public static String decodeChars(char[] buffer)
    {
        int sz = buffer.length;
        int orignal1 = 110;
        int orignal2 = 66;
        int orignal3 = 51;
        int orignal4 = 72;
        int orignal5 = 80;
        for (int i = 0; sz > i; i++)
        {
            int currentByte = buffer[i];
            switch (i % 5)
            {
            case 0:
                currentByte = currentByte ^ orignal1;
                break;
            case 1:
                currentByte = currentByte ^ orignal2;
                break;
            case 2:
                currentByte = currentByte ^ orignal3;
                break;
            case 3:
                currentByte = currentByte ^ orignal4;
                break;
            case 4:
                currentByte = currentByte ^ orignal5;
                break;
            }

            buffer[i] = (char) currentByte;
        }

        return StringDecoder.fromChars(buffer);
    }

    /**
     * Only a one-character string gets an extra XOR, with the same value as the fifth key slot;
     * other lengths pass through unchanged.
     */
    public static char[] toCharsKeyed(String aQ)
    {
        char[] temp = aQ.toCharArray();
        if (temp.length == 1)
        {
            temp[0] = (char) (temp[0] ^ 80);
        }

        return temp;
    }
}
