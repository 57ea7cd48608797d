package app.bridge;

import util.text.StringDecoder;


public class MessageStrings extends StringTableBase {
    public static final String strings[] = {
            decodeText(toKeyChars("")),
            decodeText(toKeyChars("")),
            decodeText(toKeyChars("")),
            decodeText(toKeyChars(""))
    };

    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] pCharArray) {
        int l = pCharArray.length;

        for (int i = 0; l > i; i++) {
            char c = pCharArray[i];
            int j = i % 5;
            char c2 = (char) (c ^ (j == 0 ? '/' : j == 1 ? 'E' : j == 2 ? ']' : j == 3 ? '/' : '\u0004'));
            pCharArray[i] = c2;
        }
        return StringDecoder.asString(pCharArray);
    }

    public static char[] toKeyChars(String pStr) {
        char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 4);
        }
        return chars;
    }
}
