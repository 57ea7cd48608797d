/*
 * Parses hex text into a BinaryKey after checking it against a regular expression. When the text
 * does not match, it reports a formatted error through WDErreurManager and returns null. The
 * message and the pattern are built at class load by passing text through encode and then decode,
 * and a SecureRandom is created at the same time.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.security.SecureRandom;
import java.util.regex.Pattern;

public final class KeyFactory {
    public static final String invalidMessage;
    public static final Pattern hexPattern;
    public static final SecureRandom random;

    public static BinaryKey parseKey(String text) {
        // Only a full match reaches BinaryKey.fromHex, and that call can still throw if the
        // decoded length is not 32 bytes.
        if (hexPattern.matcher(text).matches()) {
            return BinaryKey.fromHex(text);
        }
        WDErreurManager.a(Messages.getFormattedString(invalidMessage, new String[0]));
        return null;
    }

    /**
     * Changes the given array in place. Each character is XOR-ed with a key picked by its index
     * modulo 5, and the array is then passed to StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int length = chars.length;
        int i = 0;
        while (length > i) {
            int value = chars[i];
            int position = i % 5;
            char key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 'M' : '\u007f') : '~') : '\n') : 'F';
            chars[i] = (char)(value ^ key);
            ++i;
        }
        return StringDecoder.decode(chars);
    }

    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        // Only a one-character input gets an XOR with 77 here. Longer input is returned as its
        // plain characters.
        if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 77);
        }
        return chars;
    }
    static {
        random = new SecureRandom();
        invalidMessage = KeyFactory.decode(KeyFactory.encode(""));
        hexPattern = Pattern.compile(KeyFactory.decode(KeyFactory.encode("")));
    }
}
