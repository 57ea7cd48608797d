package app.http.transfer;

import util.text.StringDecoder;


/**
 * Immutable name-value pair.
 */
public class KeyValuePair {
  /**
   * The separator used in the {@link #toString()} representation.
   */
  public final static String SEPARATOR;


  static {
    final char[] rawKey = "".toCharArray();
    if (rawKey.length == 1) {
      rawKey[0] ^= 118;
    }
    final char[] xorKey = {52, 52, 10, 125, 118};
    for(int i = 0; rawKey.length > i; ++i) {
      final char c      = rawKey[i];
      final char xorKey1 = xorKey[i % xorKey.length];
      rawKey[i] = (char) (c ^ xorKey1);
    }
    SEPARATOR = StringDecoder.decode(rawKey);
  }

  /**
   * The name.
   */
  public final String name;
  /**
   * The value.
   */
  public final String value;

  /**
   * Creates a new key-value pair from the given name and value.
   * @param pi_strKey   the name
   * @param pi_strValue the value
   */
  public KeyValuePair(final String pi_strKey, final String pi_strValue) {
    super();
    this.name  = pi_strKey;
    this.value = pi_strValue;
  }


  /**
   * Returns the name, the separator and the value joined together.
   *
   * @return formatted string
   */
  @Override
  public String toString() {
    return this.name + KeyValuePair.SEPARATOR + this.value;
  }
}
