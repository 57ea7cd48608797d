/*
 * Holds the process-wide persister and a status counter that starts at zero. The static
 * initializer creates the persister as the preferences back end. AppSessionManager.instance and
 * its project must therefore exist before this class is first used, or class initialization fails.
 */
package app.persistence;

import util.text.StringDecoder;

import app.session.AppSessionManager;


public class PersistenceRegistry {
   public static int status;
   public static Persister persister;

   static {
      String[] strings = {xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars(""))};
      status = 0;
      // The project name is handed over, but the type-1 branch ignores it, and the preferences
      // back end opens its store by APK name instead.
      persister = BasePersistence.create(1, AppSessionManager.instance.project.getNomProjet());
   }

   // Removes the position-dependent XOR mask from the characters.
   public static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         // The key repeats every five characters, so index 0 uses 43 and index 6 uses 59.
         switch (index % 5) {
         case 0:
            key = 43;
            break;
         case 1:
            key = 59;
            break;
         case 2:
            key = 127;
            break;
         case 3:
            key = 10;
            break;
         default:
            key = 19;
         }
         chars[index] = (char) (current ^ key);
      }
      return StringDecoder.fromChars(chars);
   }

   // A string shorter than two characters carries an extra mask on its first character.
   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x13;
      }
      return chars;
   }
}
