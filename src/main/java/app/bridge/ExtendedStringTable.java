/*
 * Subclass of StringTable whose static initializer decodes one literal with a five-position XOR
 * cycle (68, 20, 34, 40, 1) and passes the characters to StringDecoder.load instead of decode.
 * Initializing this class runs StringTable's static block first.
 */
package app.bridge;

import util.text.StringDecoder;


public class ExtendedStringTable extends StringTable {
    // Décodage d'une chaîne au chargement de la classe
    static {
        char[] d;
        d = "".toCharArray();
        // A one-character literal gets an extra XOR with 1 here, so after the loop its character
        // is XORed with both 1 and 68.
        if (d.length == 1) {
            d[0] = (char) (d[0] ^ 1);
        }
        for (int i = 0, j = d.length; i < j; i++) {
            switch (i % 5) {
                case 0:
                    d[i] = (char) (d[i] ^ 68);
                    break;
                case 1:
                    d[i] = (char) (d[i] ^ 20);
                    break;
                case 2:
                    d[i] = (char) (d[i] ^ 34);
                    break;
                case 3:
                    d[i] = (char) (d[i] ^ 40);
                    break;
                default:
                    d[i] = (char) (d[i] ^ 1);
                    break;
            }
        }
        StringDecoder.load(d);
    }

}
