/*
 * Error tied to a WDChamp that controls its own output. getMessage returns a fixed text, and
 * printing to a PrintStream writes one fixed line. The no-argument and PrintWriter overloads print
 * nothing. The texts are built when the class loads, by running prepare and then decode.
 */
package app.error;

import util.text.StringDecoder;


import java.io.PrintStream;
import java.io.PrintWriter;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class ComponentError extends Error {
   public static final String[] messages = {decode(prepare("")), decode(prepare(""))};
   public WDChamp component = null;

   @Override
   public void printStackTrace(PrintStream stream) {
      // Writes only this one line, with no stack frames.
      stream.println(messages[0]);
   }

   public ComponentError(WDChamp component) {
      this.component = component;
   }

   @Override
   public String getMessage() {
      return messages[1];
   }

   /**
    * Overridden to print nothing, so the default output to standard error does not happen.
    */
   @Override
   public void printStackTrace() {
   }

   @Override
   public void printStackTrace(PrintWriter writer) {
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
            key = 38;
            break;
         case 1:
            key = 51;
            break;
         case 2:
            key = 96;
            break;
         case 3:
            key = 51;
            break;
         default:
            key = 2;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char) (2 ^ chars[0]);
      }

      return chars;
   }
}
