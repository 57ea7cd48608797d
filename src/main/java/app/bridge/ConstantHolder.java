/*
 * Builds decodedConstant once at class load by XOR-ing a literal's chars with position-based keys
 * and converting them with StringDecoder.charsToString.
 */
package app.bridge;

import util.text.StringDecoder;


public class ConstantHolder {
    public static final String decodedConstant;

    static {
        char[] encoded = "".toCharArray();
        // A single-char literal gets an extra XOR with 77 before the loop.
        if (encoded.length == 1) {
            encoded[0] = (char) (encoded[0] ^ 77);
        }
        int len = encoded.length;
        for (int i = 0; i < len; i++) {
            char ch = encoded[i];
            int switchKey = i % 5;
            int key;
            // In each group of five positions, 0 and 1 share key 21, position 2 uses 3, and
            // positions 3 and 4 fall to 77.
            switch (switchKey) {
                case 0:
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 3;
                    break;
                default:
                    key = 77;
                    break;
            }
            encoded[i] = (char) (ch ^ key);
        }
        decodedConstant = StringDecoder.charsToString(encoded);
    }
}
