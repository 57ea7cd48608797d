/*
 * Provides static helpers that XOR each char against the cycle 98, 20, 41, 127, 47, and applies
 * them to eleven inputs in its static initializer when the class loads.
 */
package app.bridge;

import util.text.StringDecoder;


public class XorStringDecoderB {
    static {
        String[] keys = new String[]{
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
        };
    }

    // XORs the chars in place with a five-value rotating key
    public static String decodeKey(char[] chars) {
        // Index 9 gives 9 % 5 = 4, so it uses the default value 47.
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 98;
                case 1 -> 20;
                case 2 -> 41;
                case 3 -> 127;
                default -> 47;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    /**
     * A one-char input is XORed with 47 here and with 98 at index 0 in decodeKey, a net c ^ 77.
     */
    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 47;
        }
        return k;
    }
}
