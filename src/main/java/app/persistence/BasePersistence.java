/*
 * Shared base for the storage back ends. The create factory maps a type code to a preferences,
 * INI-file or XML persister. prefixWithParents puts the names of a control's enclosing champs in
 * front of a name, and every subclass uses it when naming a storage node. flush does nothing here,
 * so only a back end that buffers its data has to override it.
 */
package app.persistence;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.ui.champs.WDChamp;


import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class BasePersistence implements Persister {
   /**
    * Message passed on when create receives a type code it does not handle; it is decoded once, at
    * class load.
    */
   public static final String UNKNOWN_TYPE_MESSAGE = xorDecode(toChars(""));

   // A string shorter than two characters carries an extra mask on its first character.
   private static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x5e;
      }
      return chars;
   }

   // Removes the position-dependent XOR mask from the characters.
   private static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         switch (index % 5) {
         case 0:
            key = 103;
            break;
         case 1:
            key = 83;
            break;
         case 2:
            key = 27;
            break;
         case 3:
            key = 107;
            break;
         default:
            key = 94;
         }
         chars[index] = (char) (current ^ key);
      }
      return StringDecoder.fromChars(chars);
   }

   /**
    * Type 1 is the preferences store, 2 an INI file at the path given by source, 3 an XML file
    * named by source and 4 an XML document held in a WDObjet source. For types 1 and 2 source is
    * dereferenced, so it must not be null.
    */
   public static Persister create(int type, Object source) {
      switch (type) {
      case 1:
         Object preferenceKeys = PreferencesPersistence.KEYS;
         source.toString();
         return new PreferencesPersistence();
      case 2:
         Object databaseKeys = DatabasePersistence.KEYS;
         String path = source.toString();
         return new DatabasePersistence(path);
      case 3:
         return new XmlPersistence(source, 0);
      case 4:
         return new XmlPersistence(source, 1);
      default:
         // Any other code is answered with null after the message is formatted with no arguments,
         // so callers must check the result.
         WDErreurManager.a(Messages.getFormattedString(UNKNOWN_TYPE_MESSAGE, new String[0]));
         return null;
      }
   }

   // Prepends the names of all enclosing champs, each preceded by the separator.
   public String prefixWithParents(String name, WDChamp champ, String separator) {
      // The recursion climbs getSuperChamp until it is null. For name n in champ C inside B inside
      // A with separator s, the steps give s+B+n, then s+A+s+B+n, so no separator lies between the
      // nearest parent and n.
      WDChamp superChamp = champ.getSuperChamp();
      return superChamp != null
            ? prefixWithParents(StringDecoder.builder(separator).append(superChamp.getName()).append(name).toString(), superChamp, separator) : name;
   }

   /**
    * No-op default, because the preferences and INI back ends write each value as soon as it is
    * saved.
    */
   @Override
   public void flush() {
   }
}
