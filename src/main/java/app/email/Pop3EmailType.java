/*
 * Wraps a POP3 session as an UnsupportedCollection whose declared element type is WDEmail. Every
 * key lookup returns null, and asking for the type name reports an error instead of answering. The
 * message key for that error is built once at class load by passing an embedded literal through
 * keyToChars and then charsToString.
 */
package app.email;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.jni.collection.UnsupportedCollection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailSessionPOP3;

public class Pop3EmailType
  extends UnsupportedCollection
{
	public final static String typeName = charsToString(keyToChars(""));

  public Pop3EmailType(WDEmailSessionPOP3 p_session)
  {
    super(p_session);
  }

  @Override
	public String getNomType()
  {
		// Hands the formatted message to WDErreurManager.a and then returns null, so callers never
		// get a type name.
		WDErreurManager.a(Messages.getFormattedString(typeName));
    return null;
  }

  @Override
	public int getTypeElement()
  {
    return 111;
  }

  @Override
	public Class getElementClass()
  {
    return WDEmail.class;
  }

  @Override
	public WDObjet getElement(String p_key)
  {
    // Returns null for any key.
    return null;
  }

  @Override
	public WDObjet getElement(String p_key, boolean p_raise)
  {
    // Returns null whatever p_raise is, so no error is raised for a missing key.
    return null;
  }

  private static char[] keyToChars(String s)
  {
    char[] chars = s.toCharArray();
    // Only one-character input is changed; empty or longer input passes through untouched.
    if (chars.length == 1)
      chars[0] = (char) (chars[0] ^ (char) 1);

    return chars;
  }

  private static String charsToString(char[] chars)
  {
    // XORs each character in place with one of five values picked by index modulo 5, so index 5
    // reuses the value of index 0.
    for (int i = 0, iSize = chars.length; i < iSize; ++i)
      switch (i % 5)
      {
        case 0:
          chars[i] = (char) (chars[i] ^ (char) 74);
          break;
        case 1:
          chars[i] = (char) (chars[i] ^ (char) 48);
          break;
        case 2:
          chars[i] = (char) (chars[i] ^ (char) 97);
          break;
        case 3:
          chars[i] = (char) (chars[i] ^ (char) 95);
          break;
        default:
          chars[i] = (char) (chars[i] ^ (char) 1);
          break;
      }

    return StringDecoder.fromChars(chars);
  }
}
