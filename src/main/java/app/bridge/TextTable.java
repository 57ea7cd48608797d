/*
 * Pairs two char helpers into one string pipeline. xorTableChars prepares a char array, and
 * decodeTableChars applies a per-position XOR before passing the array to StringDecoder.decode.
 * The static initializer runs this pair on nine inputs when the class is first loaded.
 */
package app.bridge;

import util.text.StringDecoder;


public class TextTable {
    static {
        String[] values = {decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars("")),
            decodeTableChars(xorTableChars(""))};
    }

    /**
     * Keys repeat every five positions as 95, 109, 48, 64, 9, so index 5 wraps back to 95 and
     * index 8 uses 64. The argument array is overwritten in place.
     */
    public static String decodeTableChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            byte key;
            switch (i % 5) {
                case 0:
                    key = 95;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 64;
                    break;
                default:
                    key = 9;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Changes only single-character input, XORing it with a tab; other input is returned as its
     * plain char array.
     */
    public static char[] xorTableChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '\t');
        }
        return chars;
    }
}
