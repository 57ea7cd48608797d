/*
 * Turns a numeric value into a whole-number object and picks a 32-bit or 64-bit wrapper by range.
 * A non-numeric value is reported as an error and yields zero. The messages used for that error
 * are built at class load: each literal goes through toXorChars, then the five-key XOR in decrypt,
 * then StringDecoder.decode.
 */
package app.bridge;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.math.BigDecimal;

public class NumericConverter {

    public static final String[] messages;

    static {
        messages = new String[]{
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars("")),
                decrypt(toXorChars(""))
        };
    }

    /**
     * Convertit une valeur numérique en entier arrondi vers le bas :
     * WDEntier4 si elle tient sur 32 bits, WDEntier8 sinon.
     *
     * @param value Objet WLangage de type numérique
     * @return WDEntier4 ou WDEntier8
     */
    public static WDObjet toIntegerObject(final WDObjet value) {
        // The type check and the conversion both act on value.getValeur(), not on value itself.
        WDObjet result = value.getValeur();
        if (!result.isNumerique()) {
            String errTitle = messages[7];
            String tailoredMsg = messages[10];

            // messages[7] is the format, filled with an empty first argument and with messages[10]
            // passed through Messages.getPlainString. If the report returns, the result falls back
            // to WDEntier4(0).
            WDErreurManager.a(Messages.getFormattedString(errTitle, "", Messages.getPlainString(tailoredMsg)));
            result = new WDEntier4(0);
        } else {
            // Flooring goes toward negative infinity, so 2.7 becomes 2 and -2.3 becomes -3. The
            // value passes through getDouble first, so any precision beyond a double is gone
            // before rounding.
            final long longValue = BigDecimal.valueOf(result.getDouble()).setScale(0, BigDecimal.ROUND_FLOOR)
                    .longValue();
            // For example, 3000000000 exceeds Integer.MAX_VALUE (2147483647) and gets a WDEntier8,
            // while -2147483648 still fits and gets a WDEntier4.
            if ((longValue < Integer.MIN_VALUE) || (longValue > Integer.MAX_VALUE)) {
                result = new WDEntier8(longValue);
            } else {
                result = new WDEntier4(longValue);
            }
        }
        return result;
    }

    /**
     * The given array is changed in place, with keys repeating every five positions (71, 41, 108,
     * 13, 59).
     */
    public static String decrypt(char[] encodedString) {
        for (int i = 0, j = encodedString.length; j > i; i++) {
            switch (i % 5) {
                case 0:
                    encodedString[i] = (char) (encodedString[i] ^ 71);
                    break;
                case 1:
                    encodedString[i] = (char) (encodedString[i] ^ 41);
                    break;
                case 2:
                    encodedString[i] = (char) (encodedString[i] ^ 108);
                    break;
                case 3:
                    encodedString[i] = (char) (encodedString[i] ^ 13);
                    break;
                default:
                    encodedString[i] = (char) (encodedString[i] ^ 59);
                    break;
            }
        }
        return StringDecoder.decode(encodedString);
    }

    /**
     * Returns the characters of an encoded string, adjusting the first one
     * when the string is shorter than two characters.
     *
     * @param plainString The encoded string
     * @return The character array
     */
    public static char[] toXorChars(String plainString) {
        // Only the one-character case is XORed, with 59, the key decrypt uses at position 4.
        // Because decrypt then applies 71 at position 0, a single character c ends up as c ^ 59 ^
        // 71.
        final char[] dummy = plainString.toCharArray();
        if (dummy.length == 1) {
            dummy[0] = (char) (dummy[0] ^ 59);
        }
        return dummy;
    }
}
