package app.background.task;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * WDLibrary collections utilities.
 */
public class WDCollectionUtils {

  // unmasks an embedded string and hands it to the decoder
  static {
    char[] chars = "".toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x2b;
    }
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0 :
          key = 94;
          break;
        case 1 :
          key = 95;
          break;
        case 2 :
          key = 103;
          break;
        case 3 :
          key = 72;
          break;
        default :
          key = 43;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    StringDecoder.preload(chars);
  }

  /**
   * Creates a Java array of WDLibrary Object instance, from a WDLibrary <code>IWDCollection</code>.
   *
   * @param collection The <code>IWDCollection</code> to wrap into an array.
   */
  public static final WDObjet[] toObjectArray(IWDCollection collection) {
    final WDObjet[] array = new WDObjet[(int) collection.getNbElementTotal()];

    for (int i = 0x0, size = array.length; i < size; i++)
    {
      array[i] = collection.getElementByIndice(i);
    }

    return array;
  }

}
