/*
 * Resolves a Charset once, when the class loads, by running a char array through toXorChars and
 * then decodeChars and looking up the resulting name with Charset.forName.
 */
package app.http.transfer;

import util.text.StringDecoder;


import java.nio.charset.Charset;

/**
 * Utility class holding a {@link Charset} obtained by name via
 * {@link Charset#forName(String)}.
 */
public final class CharsetHolder {
  /**
   * XORs each char in place with the five-entry key, cycling by index modulo 5, so the caller's
   * array is overwritten before StringDecoder.decode reads it.
   */
  public static String decodeChars(final char[] encodedChars) {
    final int       length   = encodedChars.length;
    final char[] xorKey = {78, 113, 56, 107, 44};
    for(    int i        = 0; length > i; ++i) {
      final char encodedChar = encodedChars[i];
      final char xorKeyChar  = xorKey[i % xorKey.length];
      encodedChars[i] = (char) (encodedChar ^ xorKeyChar);
    }
    return StringDecoder.decode(encodedChars);
  }

  /**
   * Only a one-char input is changed here, XOR-ed with 44.
   */
  public static char[] toXorChars(final String plainText) {
    final char[] chars = plainText.toCharArray();
    if(chars.length == 1) {
      chars[0] ^= 44;
    }
    return chars;
  }

  /**
   * Pre-resolved {@link Charset} for use in string-byte conversions.
   */
  public static final Charset CHARSET;

  static {
    decodeChars(toXorChars(""));
    decodeChars(toXorChars(""));
    decodeChars(toXorChars(""));
    decodeChars(toXorChars(""));
    decodeChars(toXorChars(""));
    // A name that Charset.forName rejects makes class initialization fail.
    CHARSET = Charset.forName(decodeChars(toXorChars("")));
  }
}
