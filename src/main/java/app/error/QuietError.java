/*
 * Error with fixed texts and almost no output. getMessage returns messages[0], printing to a
 * PrintStream writes only messages[1], and the other printStackTrace overloads print nothing. Both
 * texts are built when the class loads, through prepare and then decode.
 */
package app.error;

import util.text.StringDecoder;


import java.io.PrintStream;
import java.io.PrintWriter;

public class QuietError extends Error {
   public static final String[] messages = {decode(prepare("")), decode(prepare(""))};

   /**
    * Same in-place index-mod-5 XOR as the other decode helpers, followed by StringDecoder.decode.
    */
   public static String decode(char[] chars) {
      int length = chars.length;

      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 19;
            break;
         case 1:
            key = 121;
            break;
         case 2:
            key = 20;
            break;
         case 3:
            key = 107;
            break;
         default:
            key = 66;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   @Override
   public void printStackTrace(PrintWriter writer) {
   }

   @Override
   public String getMessage() {
      return messages[0];
   }

   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x42;
      }

      return chars;
   }

   public QuietError() {
   }

   @Override
   public void printStackTrace(PrintStream stream) {
      stream.println(messages[1]);
   }

   /**
    * Overridden so that the no-argument call sends nothing to standard error.
    */
   @Override
   public void printStackTrace() {
   }
}
