/*
 * Pairs an encode step that touches only one-char text with a decode step that XORs every char
 * with five keys cycled by position. Both are applied to a literal table during class
 * initialization.
 */
package app.bridge;

import util.text.StringDecoder;


public class MoreConstantStrings {
    // Decodes the string table when the class is loaded; the values are not kept.
    static {
        String[] strings = {
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode(""))
        };
    }

    /**
     * Selects keys by i % 5: index 9 gives 4 and key 4, and index 10 wraps back to 0 and key 27.
     * The passed array is overwritten before StringDecoder.charsToString turns it into a String.
     */
    public static String decode(char[] data) {
        int len = data.length;
        for (int i = 0; i < len; i++) {
            char encoded = data[i];
            int switchKey = i % 5;
            int key;
            switch (switchKey) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 124;
                    break;
                case 4:
                default:
                    key = 4;
                    break;
            }
            data[i] = (char) (encoded ^ key);
        }
        return StringDecoder.charsToString(data);
    }

    /**
     * Returns the text's chars unchanged unless there is exactly one, which is XORed with 4.
     */
    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 4);
        }
        return chars;
    }
}
