/*
 * AppException holding a WDObjet, whose buildMessage turns an error code into display text. Codes
 * from 1000 to 1999 on a WDChamp map one by one to message templates filled with the field's name
 * and type. The same range on any other object, and every code outside the range, fall back to the
 * object's type name plus a detail text. Messages.getFormattedString fills the templates from the
 * messages array, and ValueConverter.getErrorMessage supplies the detail for codes that have no
 * text of their own.
 */
package app.error;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.check.Check;
import app.i18n.Messages;


import fr.pcsoft.wdjava.core.WDObjet;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class ObjectException extends AppException {
   public static final String[] messages = {decode(prepare("")), decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")),
      decode(prepare("")), decode(prepare(""))};
   /**
    * Set by the constructor; buildMessage returns empty text while it is null.
    */
   public WDObjet object = null;

   // Builds the error text for the given error code and the attached object
   public String buildMessage(int code) {
      // A null object is reported when checks are on and then handled by returning empty text.
      Check.assertNotNull(this.object, messages[12]);
      if (this.object == null) {
         return "";
      } else if (code >= 1000 && code < 2000) {
         if (!(this.object instanceof WDChamp)) {
            // Other objects have no field name, so the text uses the type name and a fixed
            // alt-formatted detail instead of the code.
            return Messages.getFormattedString(messages[17], this.object.getNomType(), Messages.getAltFormattedString(messages[5], new String[0]));
         } else {
            // Every case casts to WDChamp to call getName, which the instanceof test above allows.
            switch (code) {
            case 1000:
               return Messages.getFormattedString(messages[19], this.object.getString());
            case 1001:
               return Messages.getFormattedString(messages[14], ((WDChamp) this.object).getName(), Messages.getAltFormattedString(messages[11], new String[0]));
            case 1002:
            case 1003:
            case 1006:
            case 1009:
            case 1013:
            // The listed codes and any unlisted code in the range share this template; for
            // example, 1003 gives the field name plus ValueConverter.getErrorMessage(1003).
            default:
               return Messages.getFormattedString(messages[14], ((WDChamp) this.object).getName(), ValueConverter.getErrorMessage(code));
            case 1004:
               // The only case that joins two formatted lines with a newline: one names the field
               // and the other names its type.
               return Messages.getFormattedString(messages[0], ((WDChamp) this.object).getName()) + "\n" + Messages.getFormattedString(messages[6], this.object.getNomType());
            case 1005:
               return Messages.getFormattedString(messages[15], ((WDChamp) this.object).getName());
            case 1007:
               return Messages.getFormattedString(messages[14], ((WDChamp) this.object).getName(), Messages.getAltFormattedString(messages[2], new String[0]));
            case 1008:
               return Messages.getFormattedString(messages[7], ((WDChamp) this.object).getName());
            case 1010:
               return Messages.getFormattedString(messages[14], ((WDChamp) this.object).getName(), Messages.getAltFormattedString(messages[1], new String[0]));
            case 1011:
            // Codes 1011, 1019 and 1020 produce identical text.
            case 1019:
            case 1020:
               return Messages.getFormattedString(messages[18], ((WDChamp) this.object).getName(), this.object.getNomType());
            case 1012:
               return Messages.getFormattedString(messages[14], ((WDChamp) this.object).getName(), Messages.getAltFormattedString(messages[9], new String[0]));
            case 1014:
               return Messages.getFormattedString(messages[4], ((WDChamp) this.object).getName(), this.object.getNomType());
            case 1015:
               return Messages.getFormattedString(messages[13], ((WDChamp) this.object).getName(), this.object.getNomType());
            case 1016:
               return Messages.getFormattedString(messages[8], ((WDChamp) this.object).getName(), this.object.getNomType());
            case 1017:
               return Messages.getFormattedString(messages[16], ((WDChamp) this.object).getName(), Messages.getAltFormattedString(messages[10], new String[0]));
            case 1018:
               return Messages.getFormattedString(messages[3], ((WDChamp) this.object).getName(), this.object.getNomType());
            }
         }
      } else {
         // Example: code 500 on any object gives template 17, filled with the type name and
         // ValueConverter.getErrorMessage(500).
         return Messages.getFormattedString(messages[17], this.object.getNomType(), ValueConverter.getErrorMessage(code));
      }
   }

   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 7;
      }

      return chars;
   }

   /**
    * XORs each char in place by index mod 5, then passes the array to StringDecoder.decode.
    */
   public static String decode(char[] chars) {
      int length = chars.length;

      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 72;
            break;
         case 1:
            key = 58;
            break;
         case 2:
            key = 76;
            break;
         case 3:
            key = 36;
            break;
         default:
            key = 7;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public ObjectException(WDObjet object) {
      super("");
      this.object = object;
   }
}
