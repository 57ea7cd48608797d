/*
 * Filters typed text by replacing each occurrence of decoded[1] with decoded[0]. Both strings are
 * built once at class load by toChars then decode, and the constructor keeps no reference to its
 * field.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class PatternFormatterC implements TextFilter
{
    public static final String[] decoded = new String[]{decode(toChars("")), decode(toChars(""))};

    public PatternFormatterC(DateTimeField paramDateTimeTextField)
    {
    }

    /**
     * Décode une chaine de caractére encodée.
     *
     * @param inChars chaine de caractère à décoder.
     * @return chaine de caractère décodée.
     */
    public static String decode(char[] inChars)
    {
        final int a = inChars.length;
        for (int i = 0; a > i; ++i)
        {
            final char c = inChars[i];
            final int b = i % 5;
            // Each char is XORed with a key chosen by its index modulo 5, so index 5 reuses the
            // index-0 key.
            inChars[i] = (char) (c ^ (b != 0 ? (b != 1 ? (b != 2 ? (b != 3 ? 40 : 23) : 10) : 97) : 110));
        }
        return StringDecoder.decode(inChars);
    }

    public static char[] toChars(String inNumberInString)
    {
        final char[] res = inNumberInString.toCharArray();
        // Un seul caractère : masque supplémentaire
        if (res.length == 1)
        {
            // A one-char array is XORed with 40 here before decode XORs it again with its index-0
            // key.
            res[0] ^= 40;
        }
        return res;
    }

    @Override
    public String filter(final String text, final int position, final FieldEditor editor)
    {
        return StringUtils.replace(text, decoded[1], decoded[0]);
    }

}
