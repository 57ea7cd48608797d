/*
 * Decodes a fixed table of character literals when the class loads and keeps the results in a
 * local array of the static initializer. decodeText and toKeyChars are public, so other code can
 * run the same five-value XOR over its own literals.
 */
package app.bridge;

import util.text.StringDecoder;


public class LabelStrings {
        static {
            // Each entry first goes through toKeyChars, which copies the literal into a new array,
            // so decodeText's in-place writes never touch the string constant.
            String[] texts = {
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars("")),
                    decodeText(toKeyChars(""))
            };
        }

        // XORs each character with a five-value key cycled over the positions
        public static String decodeText(char[] pCharArray) {
            int l = pCharArray.length;
            // The key index is i % 5, so position 6, for instance, uses the second key value; an
            // empty array leaves the loop at once.
            for (int i = 0; l > i; i++) {
                char ca = pCharArray[i];
                int c2 = i % 5;
                char c = (char) (ca ^ (c2 == 0 ? 'R' : (c2 == 1 ? 'H' : (c2 == 2 ? '6' : (c2 == 3 ? 'a' : 117)))));
                pCharArray[i] = c;
            }
            return StringDecoder.asString(pCharArray);
        }


        public static char[] toKeyChars(String pStr) {
            char[] chars = pStr.toCharArray();
            // Single characters are pre-XORed with the key's last value
            if (chars.length == 1) {
                chars[0] = (char) (chars[0] ^ 'u');
            }
            return chars;
        }

}
