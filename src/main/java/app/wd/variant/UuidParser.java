/*
 * Turns text in one of three accepted layouts into a java.util.UUID. Anything else is reported as
 * a formatted error through WDErreurManager and gives null. The three patterns and the error
 * message are built once at class load by passing text through encode and then decode.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.UUID;
import java.util.regex.Pattern;

public final class UuidParser {
    public static final Pattern hyphenatedPattern;
    public static final Pattern compactPattern;
    public static final Pattern bracedPattern;
    public static final String invalidUuidMessage;

    public static UUID parseUuid(String text) {
        // The compact pattern is checked first. The hyphens go in from left to right, and each
        // insert shifts the later positions by one. For example, a 32-character input gains
        // hyphens at 8, 13, 18 and 23 and becomes the 36-character 8-4-4-4-12 layout.
        if (compactPattern.matcher(text).matches()) {
            text = new StringBuilder(text).insert(8, '-').insert(13, '-').insert(18, '-').insert(23, '-').toString();
        } else if (!hyphenatedPattern.matcher(text).matches()) {
            if (bracedPattern.matcher(text).matches()) {
                // Removes exactly the first and the last character and keeps everything between
                // them.
                text = text.substring(1, text.length() - 1);
            } else {
                WDErreurManager.a(Messages.getFormattedString(invalidUuidMessage, new String[0]));
                return null;
            }
        }
        // UUID.fromString can still throw IllegalArgumentException if the rewritten text is not in
        // a form it accepts.
        return UUID.fromString(text);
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
            char key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? '\u0013' : 'c') : '+') : 'g') : '\u001a';
            chars[i] = (char)(value ^ key);
            ++i;
        }
        return StringDecoder.decode(chars);
    }

    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        int length = chars.length;
        char firstKey = '\u0013';
        // Only a one-character input is XOR-ed here, using the same key that decode applies at
        // positions 3 and 4 of each group of five.
        if (length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index] ^ firstKey);
        }
        return chars;
    }
    static {
        invalidUuidMessage = UuidParser.decode(UuidParser.encode(""));
        hyphenatedPattern = Pattern.compile(UuidParser.decode(UuidParser.encode("")));
        compactPattern = Pattern.compile(UuidParser.decode(UuidParser.encode("")));
        bracedPattern = Pattern.compile(UuidParser.decode(UuidParser.encode("")));
    }
}
