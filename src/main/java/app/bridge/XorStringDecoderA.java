/*
 * Provides static helpers that XOR each char against the cycle 104, 109, 72, 102, 56, and runs
 * them on five inputs in its static initializer when the class loads.
 */
package app.bridge;

import util.text.StringDecoder;


public class XorStringDecoderA {
    static {
        String[] keys = new String[]{
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
                decodeKey(toXorKey("")),
        };
    }

    // XORs the chars in place with a five-value rotating key
    public static String decodeKey(char[] chars) {
        // Index 5 wraps back to case 0, so it is XORed with 104 again.
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 104;
                case 1 -> 109;
                case 2 -> 72;
                case 3 -> 102;
                default -> 56;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    /**
     * A one-char input is XORed with 56 here and with 104 in decodeKey, a net c ^ 80.
     */
    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 56;
        }
        return k;
    }
}
