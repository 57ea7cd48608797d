/*
 * Builds a table of strings when the class loads. Each literal is turned into a char array by
 * toXorChars, transformed in place by decrypt with a five-position XOR key, and then handed to
 * StringDecoder.decode, which produces the final String.
 */
package app.bridge;

import util.text.StringDecoder;


public class AltStringTable {

   // Décodage des chaînes au chargement de la classe
   static {
      String[] altStrings = new String[]{
            decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")),
            decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars(""))
      };
   }

   /**
    * The caller's array is changed in place. The key follows the position modulo 5: positions 0
    * and 1 use 114, 2 uses 33, 3 uses 86 and 4 uses 38, so position 5 starts again at 114.
    */
   public static String decrypt(char[] data) {
      for (int i = 0, j = data.length; j > i; i++) {
         switch (i % 5) {
            case 0:
            case 1:
               data[i] = (char) (data[i] ^ 114);
               break;
            case 2:
               data[i] = (char) (data[i] ^ 33);
               break;
            case 3:
               data[i] = (char) (data[i] ^ 86);
               break;
            default:
               data[i] = (char) (data[i] ^ 38);
               break;
         }
      }
      return StringDecoder.decode(data);
   }

   /**
    * Only a one-character input is changed, XORed with 38. Because decrypt then applies 114 at
    * position 0, a single character c ends up as c ^ 38 ^ 114; any other length is returned
    * unchanged.
    */
   public static char[] toXorChars(String input) {
      final char[] dummy = input.toCharArray();
      if (dummy.length == 1) {
         dummy[0] = (char) (dummy[0] ^ 38);
      }
      return dummy;
   }
}
