/*
 * Rewrites inserted text by passing pairTokens[1] to StringUtils.replace as the text searched for
 * and pairTokens[0] as its replacement. Both strings are decoded at class load with this class's
 * own XOR key, and the EditorState given to the constructor is not kept.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class PairReverseAltFilter
        implements TextFilter
{

    /**
     * Index 1 is searched for in the inserted text and index 0 is put in its place.
     */
    public static final String[] pairTokens =
            {
                    decodeChars(toChars("")),
                    decodeChars(toChars(""))
            };

    public PairReverseAltFilter(EditorState owner)
    {
    }

    /**
     * Character i is XORed with the key at slot i % 5, with the key variables taken in the order
     * 1, 2, 3, 4, 5; the key values are specific to this class, and the passed array is
     * overwritten.
     */
    public static String decodeChars(char[] buffer)
    {
        int bufferSize = buffer.length;
        int orignal1 = 6;
        int orignal2 = 23;
        int orignal3 = 11;
        int orignal4 = 66;
        int orignal5 = 86;
        for (int i = 0; bufferSize > i; i++)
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
     * A one-character input is first XORed with the same value as the fifth key slot; other
     * lengths come back unchanged.
     */
    public static char[] toChars(String aQ)
    {
        char[] temp = aQ.toCharArray();
        if (temp.length == 1)
        {
            temp[0] = (char) (temp[0] ^ 86);
        }

        return temp;
    }

    /**
     * someValue and fieldEditor are not used; only the inserted text is rewritten.
     */
    @Override
    public String filter(String inputText, int someValue, FieldEditor fieldEditor)
    {
        return StringUtils.replace(inputText, pairTokens[1], pairTokens[0]);
    }

}
