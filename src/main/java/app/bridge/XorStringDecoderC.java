/*
 * Provides static helpers that XOR each char against the cycle 121, 120, 52, 7, 101, and applies
 * them to thirty-three inputs in a static initializer when the class loads. Implementing
 * DateConstants makes that interface's constants usable here without qualification.
 */
package app.bridge;

import util.text.StringDecoder;

import app.convert.DateConstants;

public class XorStringDecoderC implements DateConstants {
    static {
        // Each entry is computed on its own, in order, once at class load, and the array is local
        // to this block.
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
        // Index 3 uses case 3, so it is XORed with 7; index 8 also lands on case 3.
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 121;
                case 1 -> 120;
                case 2 -> 52;
                case 3 -> 7;
                default -> 101;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    /**
     * A one-char input is XORed with 101 here and with 121 at index 0 in decodeKey, a net c ^ 28.
     */
    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 101;
        }
        return k;
    }
}
