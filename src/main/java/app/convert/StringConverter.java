/*
 * Decodes bytes to text with a charset named at run time, without throwing for an unknown or
 * malformed name.
 */
package app.convert;

import java.io.UnsupportedEncodingException;

/** Text from bytes in a named charset. */
public final class StringConverter {
	private StringConverter() {
	}

	/** The text of pOctets in the charset pCharset (the platform's when unknown). */
	public static String fromBytes(byte[] pOctets, String pCharset) {
		try {
			return new String(pOctets, pCharset);
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return new String(pOctets);
		}
	}
}
