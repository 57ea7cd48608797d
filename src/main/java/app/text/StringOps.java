package app.text;

import java.nio.charset.Charset;

import app.background.task.CharsetTable;
import app.error3.AppException;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * The WL string functions StringFunctions and the app run: Remplace (compute), ExtraitChaîne (applyValue),
 * Milieu (substring), Gauche (firstChars), Taille (count), Asc (charCode), Caract (character), the charset
 * conversion of a text or buffer (convert), Minuscule (normalize) and SansEspace (denormalize).
 */
public final class StringOps {
    /** What ExtraitChaîne returns past the last item (EOT). */
    public static final String EOT = "\u0004";

    private StringOps() {
    }

    /** Remplace(s, old, new): every occurrence of old replaced by new (options 0: case-sensitive). */
    public static WDChaine compute(WDObjet s, WDObjet old, WDObjet replacement, int options) {
        String text = s.getString();
        String search = old.getString();
        if (search.isEmpty()) {
            return new WDChaine(text);
        }
        return new WDChaine(text.replace(search, replacement.getString()));
    }

    /** ExtraitChaîne(s, n, sep): the n-th (1-based) item of s cut at sep; EOT past the last item. */
    public static WDObjet applyValue(WDObjet s, int n, WDObjet sep, int options) throws AppException {
        if (n < 1) {
            throw new AppException("ExtraitChaîne: " + n);
        }
        String text = s.getString();
        String separator = sep.getString();
        if (separator.isEmpty()) {
            return new WDChaine(n == 1 ? text : EOT);
        }
        int start = 0;
        for (int i = 1; i < n; i++) {
            int next = text.indexOf(separator, start);
            if (next < 0) {
                return new WDChaine(EOT);
            }
            start = next + separator.length();
        }
        int end = text.indexOf(separator, start);
        return new WDChaine(end < 0 ? text.substring(start) : text.substring(start, end));
    }

    /** The text of a buffer read in the charset pCharset (CharsetTable codes); a text stays as it is. */
    public static WDChaine convert(WDObjet value, int pCharset) {
        WDObjet v = value.getValeur();
        if (!v.isMemoBinaire()) {
            return new WDChaine(v.getString());
        }
        return new WDChaine(new String(v.getDonneeBinaire(), Charset.forName(CharsetTable.charsetNameByCode(pCharset))));
    }

    /** Milieu(s, start, count): count characters from the 1-based position start. */
    public static WDChaine substring(WDObjet s, int start, int count) throws AppException {
        if (start < 1 || count < 0) {
            throw new AppException("Milieu: " + start + ", " + count);
        }
        String text = s.getString();
        if (start > text.length()) {
            return new WDChaine("");
        }
        return new WDChaine(text.substring(start - 1, Math.min(text.length(), start - 1 + count)));
    }

    /** Gauche(s, count): the first count characters. */
    public static WDChaine firstChars(WDObjet s, int count) throws AppException {
        if (count < 0) {
            throw new AppException("Gauche: " + count);
        }
        String text = s.getString();
        return new WDChaine(text.substring(0, Math.min(text.length(), count)));
    }

    /** Taille(s): the number of characters (bytes for a buffer). */
    public static int count(WDObjet s) {
        return s.getString().length();
    }

    /** Minuscule. */
    public static String normalize(String s) {
        return s.toLowerCase();
    }

    /** SansEspace: spaces, tabs and line ends removed at both ends. */
    public static String denormalize(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && isSpace(s.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    private static boolean isSpace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /** Asc: the code of the first character, 0 for "". */
    public static int charCode(WDObjet c) {
        String text = c.getString();
        return text.isEmpty() ? 0 : text.charAt(0);
    }

    /** Caract: the character of the code. */
    public static WDChaine character(int code) throws AppException {
        if (code < 0 || code > Character.MAX_VALUE) {
            throw new AppException("Caract: " + code);
        }
        return new WDChaine((char) code);
    }
}
