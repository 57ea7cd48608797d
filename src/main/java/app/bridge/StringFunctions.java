/*
 * Wraps StringOps and ValueConverter as runtime-callable string functions that return wrapped
 * runtime values. Several calls open a named context from the strings table and call x() on it in
 * a finally block, reporting AppException through WDErreurManager and returning a fallback: null
 * from applyWithValue, an empty constant from getSubstring and getFirstChars. The remaining
 * methods call straight through with no context or error handling. The strings table is decoded
 * from literals at class load.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.convert.DateConstants;
import app.convert.ValueConverter;
import app.error3.AppException;
import app.text.StringOps;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class StringFunctions {
    public static final String strings[];

    static {
        // Only indexes 4, 6, 12 and 24 are read here, each as a context name.
        strings = new String[]{decodeText(toKeyChars("")),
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
                decodeText(toKeyChars(""))};
    }

    /**
     * Delegates with a trailing 0 and opens no context, so StringOps errors reach the caller
     * directly.
     */
    public static WDChaine computeText(final WDObjet pobjChaine, final WDObjet pcSeparateur, final WDObjet piNum) {
        return StringOps.compute(pobjChaine, pcSeparateur, piNum, 0);
    }

    public static WDObjet applyWithValue(final WDObjet pobjChaine, int removeNum, final WDObjet pNomToner) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[6], false);
        try {
            try {
                // The third argument is unwrapped with getValeur before the call; on AppException
                // the error is reported and control falls to the null return once finally has run.
                return StringOps.applyValue(pobjChaine, removeNum, pNomToner.getValeur(), 0);
            } catch (AppException aE) {
                WDErreurManager.a(aE);
            }
        } finally {
            Context_contexte_.x();
        }
        return null;
    }

    public static WDChaine convertText(final WDObjet pobjChaine) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[24], false);
        try {
            // There is no catch here, so any exception leaves after x() runs; 255 is passed to
            // StringOps.convert unchanged.
            return StringOps.convert(pobjChaine, 255);
        } finally {
            Context_contexte_.x();
        }
    }

    public static WDChaine getSubstring(final WDObjet sSrc, int start, int count) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[4], false);
        try {
            try {
                return StringOps.substring(sSrc, start, count);
            } catch (AppException aE) {
                // The error is tied to the open context with its message and detail, and
                // DateConstants.emptyString is returned so the caller still receives a string.
                WDErreurManager.a(Context_contexte_, aE.getMessage(), aE.getDetail());
                return new WDChaine(DateConstants.emptyString);
            }
        } finally {
            Context_contexte_.x();
        }
    }

    public static WDChaine getFirstChars(final WDObjet sSrc, int count) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[12], false);
        try {
            try {
                return StringOps.firstChars(sSrc, count);
            } catch (AppException aE) {
                WDErreurManager.a(Context_contexte_, aE.getMessage(), aE.getDetail());
                return new WDChaine(DateConstants.emptyString);
            }
        } finally {
            Context_contexte_.x();
        }
    }

    /**
     * StringOps.count's result is wrapped in WDEntier4 with no context or error handling.
     */
    public static WDEntier4 getCount(final WDObjet sSrc) {
        return new WDEntier4(StringOps.count(sSrc));
    }

    /**
     * Works on getString of the argument, so any runtime value becomes text before it is
     * normalized.
     */
    public static WDChaine normalizeText(final WDObjet pobjChaine) {
        return new WDChaine(StringOps.normalize(pobjChaine.getString()));
    }

    public static WDChaine denormalizeText(final WDObjet pobjChaine) {
        return new WDChaine(StringOps.denormalize(pobjChaine.getString()));
    }

    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] pCharArray) {
        int l = pCharArray.length;
        // Key index i % 5 cycles the five values, so a 12-character input uses the first value at
        // positions 0, 5 and 10.
        for (int i = 0; l > i; i++) {
            char ca = pCharArray[i];
            int c2 = i % 5;
            char c = (char) (ca ^ (c2 == 0 ? '@' : (c2 == 1 ? 'l' : (c2 == 2 ? 'd' : (c2 == 3 ? 23 : '0')))));
            pCharArray[i] = c;
        }
        return StringDecoder.asString(pCharArray);
    }

    public static char[] toKeyChars(String pStr) {
        char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '0');
        }
        return chars;
    }

    // Base 10 yields a real number, any other base a long
    public static WDObjet parseNumber(final WDObjet pobjChaine, final int pnBase) {
        // Base 10 parses getString as a double into WDReel; base 16, for example, goes to
        // parseNumberRadix with 16 and the result is cast to long for WDEntier8.
        if (pnBase == 10) {
            return new WDReel(ValueConverter.parseDouble(pobjChaine.getString()));
        } else {
            return new WDEntier8((long) ValueConverter.parseNumberRadix(pobjChaine.getString(), pnBase));
        }
    }

    public static WDEntier4 getCharCode(final WDObjet pCarA) {
        return new WDEntier4(StringOps.charCode(pCarA));
    }
}
