/*
 * Stores champ values in an INI file, with one section per champ named from its window and champ
 * hierarchy. save writes three entries to that section: the escaped value, the champ's QUID as
 * decimal text and its checksum. load returns the value only while both stored identity entries
 * still equal the champ's current ones, so data saved for a changed control definition is ignored.
 */
package app.persistence;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.io.fs.FileUtils;
import app.res.drawable.ini.IniFile;
import fr.pcsoft.wdjava.ui.champs.WDChamp;


import fr.pcsoft.wdjava.core.types.WDChaine;

public class DatabasePersistence extends BasePersistence {
   /**
    * Decoded names: index 16 is the value entry, 17 the QUID entry and 1 the checksum entry.
    * Indices 5 and 6 replace line breaks on save, and 19 and 18 are turned back into them on load.
    */
   public static final String[] KEYS;
   public String filePath = "";

   static {
      xorDecode(toChars(""));
      xorDecode(toChars(""));
      KEYS = new String[]{xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars("")), xorDecode(toChars(""))};
   }

   public DatabasePersistence(String path) {
      // The path is resolved once, here, so every later read and write targets the same file.
      this.filePath = FileUtils.resolvePath(path);
   }

   // A string shorter than two characters carries an extra mask on its first character.
   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x6d;
      }
      return chars;
   }

   // Removes the position-dependent XOR mask from the characters.
   public static String xorDecode(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         // The key repeats every five characters: index 0 and index 5 both use 97, and index 7
         // uses 99.
         switch (index % 5) {
         case 0:
            key = 97;
            break;
         case 1:
            key = 29;
            break;
         case 2:
            key = 99;
            break;
         case 3:
            key = 119;
            break;
         default:
            key = 109;
         }
         // The array is changed in place before it is turned into a string, so the caller's array
         // holds the decoded characters afterwards.
         chars[index] = (char) (current ^ key);
      }
      return StringDecoder.fromChars(chars);
   }

   /**
    * A window is named after itself. A column is its parent's node name followed by its own name.
    * Any other champ is its window name, then its enclosing champ names, then its own name. The
    * result is normalized and cached on the element under support type 3.
    */
   public String buildNodeName(WDChamp element) {
      StringBuffer buffer = new StringBuffer("");
      if (!element.isFenetre()) {
         String part;
         if (element.isColonne()) {
            // A column inherits its parent's full node name, so renaming the parent moves the
            // sections of all its columns.
            part = this.buildNodeName((WDChamp) element.getPere());
            buffer.append(part);
            buffer.append("");
            buffer.append(element.getName());
         } else if (element.isChamp()) {
            buffer.append(element.getFenetreMere().getNomFenetre());
            part = this.prefixWithParents("", (WDChamp) element, "");
            buffer.append(part);
            buffer.append("");
            buffer.append(element.getName());
         }
      } else {
         buffer.append(element.getName());
      }
      String nodeName = StringUtils.normalize(buffer.toString());
      element.setNomNoeudPersistance(nodeName, 3);
      return nodeName;
   }

   @Override
   public void save(WDChamp champ, String value) {
      String valueKey = KEYS[16];
      String nodeName = champ.getNomNoeudPersistance();
      // The cached name is reused only if this back end produced it, with support type 3; names
      // cached by the other back ends under types 0 and 1 are rebuilt.
      if (nodeName.equals("") || champ.getTypeSupportPersistance() != 3) {
         nodeName = this.buildNodeName((WDChamp) champ);
         champ.setNomNoeudPersistance(nodeName, 3);
      }
      // Both line-break characters are replaced so that a multi-line value stays on one INI line.
      String escaped = value.replaceAll("\n", KEYS[5]).replaceAll("\r", KEYS[6]);
      // All three writes use the same section name and file path, so value, QUID and checksum stay
      // together.
      IniFile.write(nodeName, new WDChaine(valueKey), new WDChaine(escaped), this.filePath);
      IniFile.write(nodeName, new WDChaine(KEYS[17]),
            new WDChaine(StringDecoder.builder("").append(champ.getQUID()).toString()), this.filePath);
      IniFile.write(nodeName, new WDChaine(KEYS[1]), new WDChaine(champ.getChecksum()), this.filePath);
   }

   @Override
   public String load(WDChamp champ) {
      String valueKey = KEYS[16];
      // load always rebuilds the name instead of trusting the cache, and buildNodeName refreshes
      // the cache as a side effect.
      String nodeName = this.buildNodeName((WDChamp) champ);
      // A missing QUID reads as empty text, which never equals the decimal form of a long, so a
      // section never saved yields null.
      String storedQuid = IniFile.read(nodeName, KEYS[17], "", this.filePath);
      String storedChecksum = IniFile.read(nodeName, KEYS[1], "", this.filePath);
      boolean sameQuid = storedQuid.equals(StringDecoder.builder("").append(champ.getQUID()).toString());
      String result = null;
      // The value is only returned while QUID and checksum still match the champ.
      if (sameQuid && storedChecksum.equals(champ.getChecksum())) {
         // A null default keeps an absent value apart from an empty stored one.
         String stored = IniFile.read(nodeName, valueKey, null, this.filePath);
         if (stored != null) {
            result = stored.replaceAll(KEYS[19], "\n").replaceAll(KEYS[18], "\r");
         }
      }
      return result;
   }
}
