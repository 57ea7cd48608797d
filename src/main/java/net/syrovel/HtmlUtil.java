/*
 * Converts HTML to plain text through Android's Html.fromHtml. It also holds per-class decode and
 * toChars helpers whose five-position XOR key is 106, 31, 87, 96, 44.
 */
package net.syrovel;

import util.text.StringDecoder;

import android.text.Html;

import app.background.task.StringUtils;


/**
 * HTML utilities.
 */
public class HtmlUtil  {
	public HtmlUtil() {
		super();
	}
	
	/**
	 * Remove HTML tags from a string.
	 * <p>
	 * <b>Remarks</b>
	 * <br>Image content is removed (images are replaced by empty strings)
	 */
	public final static String stripHtml(String html) {
		// Html.fromHtml renders each image as the object replacement character U+FFFC, and
		// removing every occurrence leaves only the text, so <b>a</b><img> becomes "a".
		return StringUtils.replace(Html.fromHtml(html).toString(), String.valueOf('\ufffc'), "");
	}

    static {
        int i = -1;
        String[] array = new String[18];
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
    }

    /**
     * Overwrites the given array: each char is XORed with the key for its index modulo 5, then
     * StringDecoder.fromChars builds the result from the changed chars.
     */
    public static String decode(char[] cypher) {
        int len = cypher.length;
        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];
            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 106;
                    break;
                case 1:
                    keyChar = 31;
                    break;
                case 2:
                    keyChar = 87;
                    break;
                case 3:
                    keyChar = 96;
                    break;
                default:
                    keyChar = 44;
                    break;
            }
            cypher[i] = (char) (cypherChar ^ keyChar);
        }
        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        // Single-char inputs get an extra XOR with 44 (0x2c) before decode, so at index 0 they see
        // both 44 and 106.
        if (chars.length == 1) { //is char
            chars[0] ^= 0x2c;
        }
        return chars;
    }

}
