/*
 * Rewrites inserted text by passing pairTokens[0] and pairTokens[1] to StringUtils.replace. Both
 * strings are decoded at class load by a class-local XOR decoder, and the EditorState given to the
 * constructor is not kept.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class PairReplaceFilter
        implements TextFilter
{

    /**
     * Index 0 is the text searched for and index 1 its replacement.
     */
    public static final String[] pairTokens =
            {
                    decodeChars(toChars("")),
                    decodeChars(toChars(""))
            };

    public PairReplaceFilter(EditorState owner)
    {
    }

    /**
     * Character i is XORed with the key at slot i % 5, with the key variables taken in the order
     * 1, 4, 3, 2, 5, so strings decode correctly only with this exact order; the passed array is
     * overwritten.
     */
    public static String decodeChars(char[] buffer)
    {
        int sz = buffer.length;
        int orignal1 = 19;
        int orignal2 = 86;
        int orignal3 = 46;
        int orignal4 = 127;
        int orignal5 = 102;
        for (int i = 0; sz > i; i++)
        {
            int currentByte = buffer[i];
            switch (i % 5)
            {
            case 0:
                currentByte = currentByte ^ orignal1;
                break;
            case 1:
                currentByte = currentByte ^ orignal4;
                break;
            case 2:
                currentByte = currentByte ^ orignal3;
                break;
            case 3:
                currentByte = currentByte ^ orignal2;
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
     * A one-character input is first XORed with the same value as the fifth key slot; other
     * lengths come back unchanged.
     */
    public static char[] toChars(String aQ)
    {
        char[] temp = aQ.toCharArray();
        if (temp.length == 1)
        {
            temp[0] = (char) (temp[0] ^ 102);
        }

        return temp;
    }

    /**
     * someValue and fieldEditor are not used; only the inserted text is rewritten.
     */
    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        return StringUtils.replace(inputText, pairTokens[0], pairTokens[1]);
    }

}
