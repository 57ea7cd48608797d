/*
 * Packs three integers into one WDEntier4. At class load it also runs a literal table through a
 * local encode and decode pair that XOR chars with position-cycled keys. ExtendedStrings
 * subclasses it and hides both static helpers with its own keys, so callers must name the class
 * whose keys they want.
 */
package app.bridge;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public class StringConstants {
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
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
                decode(encode("")),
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
     * Places low in the lowest byte, middle shifted by 8 bits and high by 16, so (1, 2, 3) gives 1
     * + 512 + 196608 = 197121. Arguments outside 0 to 255 spill into the neighbouring byte; for
     * example, low 300 adds to the middle part. A high of 32768 or more overflows int and yields a
     * negative value.
     */
    public static WDEntier4 packIntegers(int low, int middle, int high) {
        return new WDEntier4(low + (middle * 256) + (high * 65536));
    }

    /**
     * XORs each char in place with a key picked by i % 5 from 93, 105, 6, 110 and 65, so index 4
     * and index 9 both use 65. Applying decode again to the same array restores the input chars.
     */
    public static String decode(char[] data) {
        int len = data.length;
        for (int i = 0; i < len; i++) {
            char encoded = data[i];
            int switchKey = i % 5;
            int key;
            switch (switchKey) {
                case 0:
                    key = 93;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 110;
                    break;
                // i is never negative, so default only mirrors case 4.
                case 4:
                default:
                    key = 65;
                    break;
            }
            data[i] = (char) (encoded ^ key);
        }
        return StringDecoder.charsToString(data);
    }

    /**
     * A one-char text is XORed with 65, decode's position-4 key, before decode applies its
     * position-0 key; empty or longer text passes through untouched.
     */
    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 65);
        }
        return chars;
    }
}
