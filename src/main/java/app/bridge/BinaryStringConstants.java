/*
 * Builds a table of labels at class load by passing each literal through encode and then decode.
 * decodeBinaryText uses two of those labels. It takes a value's binary content, runs it through
 * CryptoUtils.applyCipher and turns the result into a text value. Because labels is a static final
 * field of the same class, it is filled before any call to decodeBinaryText can read it.
 */
package app.bridge;

import util.text.StringDecoder;

import app.crypto.CryptoException;
import app.crypto.CryptoUtils;
import app.context.ContextFactory;
import app.convert.ValueConverter;
import app.context.AppContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class BinaryStringConstants {
    /**
     * decodeBinaryText reads indices 12 and 13. final fixes only the array reference, and callers
     * indexing it must stay within its length.
     */
    public static final String[] labels = {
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

    /**
     * Reads the value's binary data and passes it, with charset and mode, to
     * CryptoUtils.applyCipher. It then decodes the resulting bytes with the charset held in
     * labels[13], producing WDChaineA in ANSI mode and WDChaineU otherwise.
     */
    public static WDChaine decodeBinaryText(WDObjet value, String charset, int mode) {
        WDContexte context = ContextFactory.create(labels[12]);
        try {
            byte[] data = value.getDonneeBinaire();
            byte[] result = CryptoUtils.applyCipher(data, charset, mode);
            return AppContext.getContexte().isAnsiMode()
                    ? new WDChaineA(ValueConverter.decodeWithCharset(result, labels[13]))
                    : new WDChaineU(ValueConverter.decodeWithCharset(result, labels[13]));
        } catch (CryptoException e) {
            // A CryptoException is handed to WDErreurManager.a with its message and its numeric
            // code as text, and an empty WDChaine is returned instead of throwing; other
            // exceptions propagate.
            WDErreurManager.a(context, e.getMessage(), String.valueOf(e.getCode()));
            return new WDChaine("");
        } finally {
            // Runs on every exit, including the return from the catch block, so each context
            // created at the top gets x called once.
            context.x();
        }
    }

    /**
     * XORs each char in place with a key picked by its position modulo 5; for example, index 7
     * gives 7 % 5 = 2 and key 116. The caller's array is overwritten, and because XOR undoes
     * itself, running decode twice on the same array restores its chars.
     */
    public static String decode(char[] data) {
        int len = data.length;
        for (int i = 0; i < len; i++) {
            char encoded = data[i];
            int switchKey = i % 5;
            int key;
            switch (switchKey) {
                case 0:
                    key = 57;
                    break;
                case 1:
                    key = 97;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 32;
                    break;
                case 4:
                // i is never negative, so i % 5 is always 0 to 4 and default only shares case 4's
                // key.
                default:
                    key = 59;
                    break;
            }
            data[i] = (char) (encoded ^ key);
        }
        return StringDecoder.charsToString(data);
    }

    /**
     * Only a one-char input is changed, by XOR with 59; any other length, including zero, comes
     * back as the text's plain chars.
     */
    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 59);
        }
        return chars;
    }
}
