/*
 * AppException whose message the constructor takes from defaultMessage, formatted through Messages
 * with no arguments. The static initializer sets defaultMessage once, using the index-mod-5 XOR
 * scheme followed by StringDecoder.
 */
package app.error;

import util.text.StringDecoder;

import app.annotation.ApiLevel;
import app.i18n.Messages;
import app.background.task.StringUtils;


public class ConfigException extends AppException {
   public static final String defaultMessage;

   public ConfigException(ApiLevel apiLevel) {
      // The StringUtils.isEmpty test chooses between the formatted default message and a literal.
      super(StringUtils.isEmpty("") ? Messages.getFormattedString(defaultMessage, new String[0]) : "");
   }

   // Unmasks the encoded message text
   static {
      char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x3a;
      }

      int length = chars.length;
      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 82;
            break;
         case 1:
            key = 93;
            break;
         case 2:
            key = 67;
            break;
         case 3:
            key = 36;
            break;
         default:
            key = 58;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      defaultMessage = StringDecoder.decode(chars);
   }
}
