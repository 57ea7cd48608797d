/*
 * Decodes a fixed list of literals when the class loads. Each literal goes through toXorChars,
 * then a five-position XOR in decrypt, then StringDecoder.decode. ExtendedStringTable extends this
 * class, so initializing that subclass runs this block before its own.
 */
package app.bridge;

import util.text.StringDecoder;


public class StringTable {

   // Décodage des chaînes au chargement de la classe
   static {
      String[] strings = new String[]{
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) ),
            decrypt( toXorChars( "" ) )
      };
   }

   /**
    * The caller's array is changed in place. Position i uses key 85, 2, 67, 123 or 70 according to
    * i mod 5, so the sixth character uses 85 again.
    */
   public static String decrypt(char[] encodedString) {
      for (int i = 0, j = encodedString.length; j > i; i++) {
         switch (i % 5) {
            case 0:
               encodedString[i] = (char) (encodedString[i] ^ 85);
               break;
            case 1:
               encodedString[i] = (char) (encodedString[i] ^ 2);
               break;
            case 2:
               encodedString[i] = (char) (encodedString[i] ^ 67);
               break;
            case 3:
               encodedString[i] = (char) (encodedString[i] ^ 123);
               break;
            default:
               encodedString[i] = (char) (encodedString[i] ^ 70);
               break;
         }
      }
      return StringDecoder.decode(encodedString);
   }

   /**
    * A one-character input is XORed with 70 here and then with 85 by decrypt at position 0. Inputs
    * of any other length are returned as their plain character array.
    */
   public static char[] toXorChars(String plainString) {
      final char[] dummy = plainString.toCharArray();
      if (dummy.length == 1) {
         dummy[0] = (char) (dummy[0] ^ 70);
      }
      return dummy;
   }
}
