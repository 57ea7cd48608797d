/*
 * Makes a collection on which mutation, key lookup and clearing report errorMessages[0] with the
 * type name. Indexed access reports errorMessages[1], and assignment reports errorMessages[2] and
 * then throws. It counts zero elements, reports type code 109, evaluates to itself, and its reset
 * and release do nothing. The message texts are built at class load through prepareChars and
 * decode.
 */
package app.jni.collection;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.wd.variant.ContextPage;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public abstract class UnsupportedCollection
  extends ContextPage
  implements IWDCollection
{
  public static final String[] errorMessages = {
    decode(prepareChars("")), 
    decode(prepareChars("")), 
    decode(prepareChars(""))
  };
  
  /**
   * The context argument is not stored.
   */
  public UnsupportedCollection(JniContext context) {}
  
  /**
   * Only a one-character string has its character XORed with '%' before decode.
   */
  public static char[] prepareChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= '%';
    }
    return chars;
  }
  
  @Override
  public int a(int option, WDObjet[] arguments)
  {
    WDErreurManager.a(Messages.getFormattedString(errorMessages[0], getNomType()));
    return 0;
  }
  

  @Override
  public int a(WDObjet value, int option)
  {
    WDErreurManager.a(Messages.getFormattedString(errorMessages[0], getNomType()));
    return 0;
  }

  @Override
  public WDObjet a(String key, boolean create)
  {
    WDErreurManager.a(Messages.getFormattedString(errorMessages[0], getNomType()));
    return null;
  }
  



  @Override
  public boolean c()
  {
    return true;
  }
  

  @Override
  public void e()
  {
    WDErreurManager.a(Messages.getFormattedString(errorMessages[0], getNomType()));
  }
  
  @Override
  public WDObjet getElementByIndice(long index)
  {
    // This message takes no format arguments, unlike errorMessages[0].
    WDErreurManager.a(Messages.getFormattedString(errorMessages[1], new String[0]));
    return null;
  }
  
  @Override
  public long getNbElementTotal()
  {
    return 0L;
  }
  
  @Override
  public int getTypeVar()
  {
    return 109;
  }
  
  @Override
  public WDObjet getValeur()
  {
    return this;
  }
  
  @Override
  public void razVariable() {}
  
  @Override
  public boolean isEvaluable()
  {
    return false;
  }
  
  @Override
  public void release() {}
  
  /**
   * Reports the error and then throws, so no assignment ever completes.
   */
  @Override
  public void setValeur(WDObjet value)
  {
    WDErreurManager.a(Messages.getFormattedString(errorMessages[2], new String[0]));
    throw null;
  }
  
  /**
   * Uses the same positional XOR scheme as JniCollection.decode with its own key values, and also
   * rewrites the array in place.
   */
  public static String decode(char[] chars)
  {
    int length = chars.length;
    for (int i = 0; length > i; i++) {
      char c = chars[i];
      // five-character repeating XOR key
      int position = i % 5;
      chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 37 : 101 : 111 : 43 : 46));
    }
    
    return StringDecoder.decode(chars);
  }
}
