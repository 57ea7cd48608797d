/*
 * Formats a runtime value as text inside a named context: numeric values go through
 * NumberFormatter with the caller's format, and other values come back as their own string. A
 * NumberFormatException is reported with the format and the context name, after which an empty
 * string is returned.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.format.NumberFormatter;
import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class FormatFunctions {
    public static final String strings[];

    static {
        // Index 1 is both the context name and, via getPlainString, the name shown in the error;
        // index 0 is the error format.
        strings = new String[]{decodeText(toKeyChars("")),
                decodeText(toKeyChars(""))};
    }

    // Non-numeric values are returned unchanged
    public static WDChaine formatValue(final WDObjet pobjValNum, final String pFormat) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[1]);
        try {
            try {
                // getValeur is read once so the numeric test and the conversion act on the same
                // value; a numeric 3.5 is formatted from getDouble, while a text value skips
                // formatting.
                WDObjet objValeur = pobjValNum.getValeur();
                if (!objValeur.isNumerique()) {
                    return new WDChaine(objValeur.getString());
                } else {
                    return new WDChaine(NumberFormatter.format(objValeur.getDouble(), pFormat));
                }
            } catch (NumberFormatException e) {
                WDErreurManager
                        .a(Messages.getFormattedString(strings[0], pFormat, Messages.getPlainString(strings[1])));
            }
        } finally {
            Context_contexte_.x();
        }
        return new WDChaine("");
    }


    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] pCharArray) {
        int l = pCharArray.length;
        for (int i = 0; l > i; i++) {
            char ca = pCharArray[i];
            int c2 = i % 5;
            char c = (char) (ca ^ (c2 == 0 ? 29 : (c2 == 1 ? 48 : (c2 == 2 ? 's' : (c2 == 3 ? 48 : 125)))));
            pCharArray[i] = c;
        }
        return StringDecoder.asString(pCharArray);
    }

    public static char[] toKeyChars(String pStr) {
        char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '}');
        }
        return chars;
    }
}
