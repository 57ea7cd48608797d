/*
 * Stores champ values in Android SharedPreferences named after the app's APK. Each key is a
 * champ's node name followed by a suffix from KEYS. save commits value, QUID and checksum in one
 * edit. load returns the value only when the stored QUID and checksum equal the champ's current
 * ones, and null otherwise. Node names are lower-cased, so names that differ only in case share
 * one set of keys.
 */
package app.persistence;

import util.text.StringDecoder;

import android.content.SharedPreferences;

import app.background.task.StringUtils;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.session.AppSessionManager;


public class PreferencesPersistence extends BasePersistence {
   /**
    * Key suffixes: index 0 marks the QUID, 1 the checksum and 2 the value.
    */
   public static final String[] KEYS = {xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars(""))};

   // A string shorter than two characters carries an extra mask on its first character.
   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x34;
      }
      return chars;
   }

   // Removes the position-dependent XOR mask from the characters.
   public static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         // The key repeats every five characters: index 0 and index 5 use 126, and indices 1 and 3
         // both use 50.
         switch (index % 5) {
         case 0:
            key = 126;
            break;
         case 1:
            key = 50;
            break;
         case 2:
            key = 24;
            break;
         case 3:
            key = 50;
            break;
         default:
            key = 52;
         }
         chars[index] = (char) (current ^ key);
      }
      return StringDecoder.fromChars(chars);
   }

   /**
    * Same layout as the other back ends, except that a column's name follows its parent's name
    * directly. The result is normalized, lower-cased and cached on the element under support type
    * 0.
    */
   public String buildNodeName(WDChamp element) {
      String part = "";
      StringBuffer buffer = new StringBuffer("");
      if (!element.isFenetre()) {
         if (element.isColonne()) {
            part = this.buildNodeName((WDChamp) element.getPere());
            buffer.append(part);
            buffer.append(element.getName());
         } else if (element.isChamp()) {
            buffer.append(element.getFenetreMere().getNomFenetre());
            buffer.append(this.prefixWithParents("", (WDChamp) element, ""));
            buffer.append("");
            part = element.getName();
            buffer.append(part);
         }
      } else {
         part = element.getName();
         buffer.append(part);
      }
      String nodeName = StringUtils.normalize(buffer.toString()).toLowerCase();
      element.setNomNoeudPersistance(nodeName, 0);
      return nodeName;
   }

   public final SharedPreferences getPreferences() {
      AppSessionManager session = AppSessionManager.instance;
      String nomAPK = session.project.getNomAPK();
      // The store is looked up on every call by APK name, so all instances in the app read and
      // write one shared preferences file.
      return session.context.getSharedPreferences(nomAPK, 4);
   }

   @Override
   public void save(WDChamp champ, String value) {
      String valueKey = KEYS[2];
      String nodeName = champ.getNomNoeudPersistance();
      // The cached name is reused only if it came from this back end, with support type 0.
      if (nodeName.equals("") || champ.getTypeSupportPersistance() != 0) {
         nodeName = this.buildNodeName((WDChamp) champ);
         champ.setNomNoeudPersistance(nodeName, 0);
      }

      // A null value is stored as empty text, so load later returns an empty string rather than
      // null for it.
      if (value == null) {
         value = "";
      }

      SharedPreferences preferences = this.getPreferences();
      // Without a preferences store, save does nothing and load returns null.
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString(nodeName + "" + valueKey, value);
         editor.putLong(nodeName + "" + KEYS[0], champ.getQUID());
         editor.putString(nodeName + "" + KEYS[1], champ.getChecksum());
         // commit writes synchronously, so the value, QUID and checksum become visible together
         // before save returns.
         editor.commit();
      }
   }

   @Override
   public String load(WDChamp champ) {
      String valueKey = KEYS[2];
      String nodeName = this.buildNodeName((WDChamp) champ);
      SharedPreferences preferences = this.getPreferences();
      String result = null;
      if (preferences != null) {
         // Missing entries fall back to 0 and empty text.
         long storedQuid = preferences.getLong(nodeName + "" + KEYS[0], 0L);
         String storedChecksum = preferences.getString(nodeName + "" + KEYS[1], "");
         // The value is only returned while QUID and checksum still match the champ.
         if (storedQuid == champ.getQUID() && storedChecksum.equals(champ.getChecksum())) {
            result = preferences.getString(nodeName + "" + valueKey, null);
         }
      }
      return result;
   }
}
