/*
 * Runtime error for an unknown project, with a message built by formatting a masked template
 * through Messages with the name's last dot-separated segment.
 */
package app.session;

import util.text.StringDecoder;

import app.i18n.Messages;


public final class UnknownProjectException extends RuntimeException {
  public static final String messageTemplate;

  static {
    messageTemplate = decode(toChars(""));
  }

  public UnknownProjectException(String pName) {
    super(Messages.getFormattedString(messageTemplate, simpleName(pName)));
  }

  private static String simpleName(final String pProjectName) {
    // For "a.b.Proj" lastIndexOf gives 3, so "Proj" is used. Without a dot, the full name stays. A
    // null name throws NullPointerException here.
    int i = pProjectName.lastIndexOf('.');
    return i >= 0 ? pProjectName.substring(i + 1) : pProjectName;
  }

  // unmasks each char with a key that repeats every five positions
  private static String decode(char[] arr) {
    for (int i = 0, len = arr.length; len > i; i++) {
      int step = i % 5;
      arr[i] = (char) (arr[i] ^ (step == 0 ? 103 : step == 1 ? 83 : step == 2 ? 110 : step == 3 ? 123 : 9));
    }
    return StringDecoder.decode(arr);
  }

  private static char[] toChars(String pb) {
    char[] c = pb.toCharArray();
    if (c.length == 1) {
      c[0] ^= '\t';
    }
    return c;
  }
}
