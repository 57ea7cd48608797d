/*
 * BaseContext variant that holds nothing to release and refuses proxy requests. getRefProxy
 * reports unsupportedMessage through WDErreurManager and returns null, so callers never receive a
 * proxy. The message is built once, in the static initializer.
 */
package app.context;

import util.text.StringDecoder;

import app.convert.BaseContext;
import app.i18n.Messages;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class ProxyStub extends BaseContext {
   public static final String unsupportedMessage;

   // Unmasks the encoded message text
   static {
      // Uses the same scheme as the decode helpers: a lone char gets one XOR, then every char is
      // XORed with a key chosen by index mod 5 before StringDecoder.decode.
      char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x4c;
      }

      int length = chars.length;
      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 102;
            break;
         case 1:
            key = 120;
            break;
         case 2:
            key = 118;
            break;
         case 3:
            key = 100;
            break;
         default:
            key = 76;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      unsupportedMessage = StringDecoder.decode(chars);
   }

   @Override
   public void release() {
   }

   @Override
   public WDObjet getRefProxy() {
      WDErreurManager.a(Messages.getFormattedString(unsupportedMessage, new String[0]));
      return null;
   }
}
