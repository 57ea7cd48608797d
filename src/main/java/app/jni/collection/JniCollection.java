/*
 * Maps a native collection, reached through WDJNIHelper, onto the BaseCollection contract. Every
 * native call passes the context's nativeHandle, the subclass's getJniId and its isByIndex flag.
 * Insertion picks a typed native call from getElementKind, which folds getTypeElement codes into
 * kinds 1 to 8. Element access returns NamedJniElement or IndexedJniElement objects that hold this
 * collection plus a key or index. Native failures go to WDErreurManager, and the message texts are
 * built once at class load.
 */
package app.jni.collection;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.i18n.Messages;
import app.wd.variant.collection.BaseCollection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

public abstract class JniCollection
  extends BaseCollection
{
  /**
   * Its nativeHandle is the first argument of every native call. It is final and set only by the
   * constructor.
   */
  public final JniContext context;
  /**
   * Index 0 is the message for an unsupported operation. Index 3 is for a value of the wrong
   * element type during insertion.
   */
  public static final String[] jniErrorMessages = {
    decode(toChars("")), 
    decode(toChars("")), 
    decode(toChars("")), 
    decode(toChars("")), 
    decode(toChars(""))
  };
  
  public static int typeCodeOf(JniCollection collection)
  {
    return collection.getElementKind();
  }
  
  public JniCollection(JniContext context)
  {
    this.context = context;
  }
  

  /**
   * Always reports message 0 formatted with the type name, and returns 0 without touching native
   * state.
   */
  @Override
  public int a(int option, WDObjet[] arguments)
  {
    WDErreurManager.a(Messages.getFormattedString(jniErrorMessages[0], getNomType()));
    return 0;
  }
  

  /**
   * Builds a new NamedJniElement on each call. The flag is ignored.
   */
  @Override
  public WDObjet a(String name, boolean flag)
  {
    return new NamedJniElement(this, name);
  }
  

  @Override
  public boolean c()
  {
    return true;
  }
  

  /**
   * Clears native content through WDJNIHelper.b, and razVariable delegates here. A WDJNIException
   * is reported before the method throws.
   */
  @Override
  public void e()
  {
    try {
      WDJNIHelper.b(this.context.nativeHandle, getJniId(), isByIndex());
    } catch (WDJNIException exception) {
      WDErreurManager.a(exception);
      throw null;
    }
  }
  

  /**
   * A null value takes the value-less native call. Any other value is converted by element kind:
   * for example, type 12 maps to kind 5, so getDouble is passed.
   */
  @Override
  public int a(WDObjet value, int options)
  {
    try {
      if (value == null) {
        return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex());
      }
      int result;
      switch (getElementKind()) {
      case 2: 
        return WDJNIHelper.f(this.context.nativeHandle, getJniId(), isByIndex(), value.getInt());
      case 3: 
        return WDJNIHelper.c(this.context.nativeHandle, getJniId(), isByIndex(), value.getLong());
      case 4: 
        return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex(), value.getBoolean());
      case 5: 
        return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex(), value.getDouble());
      case 6: 
        return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex(), value.getDonneeBinaire());
      case 7: 
      {
        // Kind 7 covers every type code the switch in getElementKind does not list. The value must
        // check out as getElementClass, and otherwise message 3 names its actual type.
        JniContext element = (JniContext) value.checkType(getElementClass());
        if (element != null) {
          // Bit 1 of options selects the b variant: options 3 goes to b, options 2 goes to a.
          if ((options & 1) > 0) {
            return WDJNIHelper.b(this.context.nativeHandle, getJniId(), isByIndex(), element.nativeHandle);
          }
          return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex(), element.nativeHandle);
        }
        WDErreurManager.a(Messages.getFormattedString(jniErrorMessages[3], value.getNomType()));
        return 0;
      }
      case 8: 
      {
        // A value that is not already a WDPoint is assigned into a new point at (0, 0).
        WDPoint point = value.checkType(WDPoint.class);
        if (point == null) {
          point = new WDPoint(0, 0);
          point.setValeur(value);
        }
        return WDJNIHelper.a(this.context.nativeHandle, getJniId(), isByIndex(), point);
      }
      // Kind 1 and any unlisted kind are passed as strings.
      default: 
        result = WDJNIHelper.f(this.context.nativeHandle, getJniId(), isByIndex(), value.getString());
        break;
      }
      return result;
    } catch (WDJNIException exception) {
      WDErreurManager.a(exception);
      throw null;
    }
  }
  
  public abstract boolean isByIndex();
  
  @Override
  public WDObjet getElementByIndice(long index)
  {
    // The long index is narrowed to int, so values outside int range wrap, and is then passed
    // through toZeroBased.
    int convertedIndex = ValueConverter.toZeroBased((int) index);
    return new IndexedJniElement(this, convertedIndex);
  }
  
  @Override
  public long getNbElementTotal()
  {
    int count;
    try {
      count = WDJNIHelper.c(this.context.nativeHandle, getJniId(), isByIndex());
    } catch (WDJNIException exception) {
      WDErreurManager.a(exception);
      throw null;
    }
    return count;
  }
  
  public abstract int getJniId();

  /** The class of the objects the collection holds. */
  @Override
  public abstract Class getElementClass();
  
  /**
   * Examples: type 8 gives kind 2 (int call), type 9 gives kind 3 (long), type 150 gives kind 8
   * (point), and an unlisted type such as 99 gives kind 7 (object).
   */
  public final int getElementKind()
  {
    switch (getTypeElement())
    {
    case 1: 
      return 4;
    case 12: 
      return 5;
    case 4: 
    case 8: 
    case 14: 
      return 2;
    case 5: 
    case 9: 
      return 3;
    case 28: 
    case 30: 
      return 6;
    case 150: 
      return 8;
    case 16: 
    case 17: 
    case 19: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 81: 
      return 1;
    }
    return 7;
  }
  
  @Override
  public void razVariable() {
    e();
  }
  
  @Override
  public void release() {}
  
  /**
   * Rewrites the given array in place, then hands it to StringDecoder.
   */
  public static String decode(char[] chars)
  {
    int length = chars.length;
    for (int i = 0; length > i; i++) {
      char c = chars[i];
      // five-character repeating XOR key
      int position = i % 5;
      chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 43 : 60 : 120 : 31 : 64));
    }
    
    return StringDecoder.decode(chars);
  }
  
  /**
   * Only a one-character string has that character XORed with '+'. Longer strings are returned
   * unchanged.
   */
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= '+';
    }
    return chars;
  }
}
