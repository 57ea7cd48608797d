/*
 * Static helpers for text that tolerate null: most return their input unchanged when it is null or
 * empty. The positional and case-insensitive replace variants fall back to the plain replace.
 * Every split variant goes through split(texte, regex), which maps null to an array with no items.
 * Case changes use Locale.ROOT, except in capitalize, so results do not depend on the device
 * language.
 */
package app.background.task;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers of the runtime.
 */
public final class StringUtils {

   private StringUtils() {
   }

   public static boolean isEmpty(String texte) {
      return texte == null || texte.isEmpty();
   }

   public static boolean isNullOrEmpty(String texte) {
      return isEmpty(texte);
   }

   public static boolean isBlank(String texte) {
      return texte == null || texte.trim().isEmpty();
   }

   /** Replaces every occurrence of cherche (none when it is empty). */
   public static String replace(String texte, String cherche, String remplace) {
      // The text comes back unchanged when there is nothing to search for, and a null replacement
      // deletes the matches.
      if (isEmpty(texte) || isEmpty(cherche)) {
         return texte;
      }
      return texte.replace(cherche, remplace != null ? remplace : "");
   }

   /** Replaces from position debut on. */
   public static String replace(String texte, String cherche, String remplace, int debut) {
      // A debut at or past the end leaves the text as is. For example, replace("a-b-c", "-", "+",
      // 2) keeps "a-" and gives "a-b+c".
      if (isEmpty(texte) || isEmpty(cherche) || debut >= texte.length()) {
         return texte;
      }
      return texte.substring(0, debut) + replace(texte.substring(debut), cherche, remplace);
   }

   /** Replaces cherche; flag 16 ignores case. */
   public static String replaceWithFlags(String texte, String cherche, String remplace, int flags) {
      if (isEmpty(texte) || isEmpty(cherche)) {
         return texte;
      }
      if ((flags & 16) == 0) {
         return replace(texte, cherche, remplace);
      }
      // Matches are found on lower-cased copies, but the pieces between them are copied from the
      // original, so unmatched text keeps its case: "Abc aBC" with "abc" and "x" gives "x x".
      StringBuilder resultat = new StringBuilder();
      String bas = texte.toLowerCase(Locale.ROOT);
      String basCherche = cherche.toLowerCase(Locale.ROOT);
      int position = 0;
      int trouve;
      while ((trouve = bas.indexOf(basCherche, position)) >= 0) {
         resultat.append(texte, position, trouve).append(remplace);
         position = trouve + cherche.length();
      }
      return resultat.append(texte.substring(position)).toString();
   }

   /** Replaces each keyword of mots found in the text by marque followed by its index. */
   public static String replaceKeywords(String texte, String marque, String[] mots) {
      if (isEmpty(texte) || mots == null) {
         return texte;
      }
      // Each keyword becomes marque, its index, then marque again; with marque "#" the first
      // keyword becomes "#0#". Keywords are replaced in array order.
      for (int i = 0; i < mots.length; i++) {
         texte = replace(texte, mots[i], marque + i + marque);
      }
      return texte;
   }

   /** Undoes replaceKeywords. */
   public static String restoreKeywords(String texte, String[] mots, String marque) {
      if (isEmpty(texte) || mots == null) {
         return texte;
      }
      // Needs the same array and marque that replaceKeywords got, so that each marker maps back to
      // its own keyword.
      for (int i = 0; i < mots.length; i++) {
         texte = replace(texte, marque + i + marque, mots[i]);
      }
      return texte;
   }

   public static String capitalize(String texte) {
      if (isEmpty(texte)) {
         return texte;
      }
      // Only the first char changes, and it uses the default locale, unlike the ROOT locale used
      // elsewhere in this class.
      return texte.substring(0, 1).toUpperCase(Locale.getDefault()) + texte.substring(1);
   }

   /** Replaces %1, %2... by the arguments. */
   public static String format(String texte, String[] arguments) {
      if (texte == null || arguments == null) {
         return texte;
      }
      // Counting down replaces %10 before %1, so with ten arguments "%10" is not read as "%1"
      // followed by 0.
      for (int i = arguments.length; i >= 1; i--) {
         texte = replace(texte, "%" + i, arguments[i - 1]);
      }
      return texte;
   }

   /** Lower case, without accents. */
   public static String normalize(String texte) {
      if (texte == null) {
         return null;
      }
      // NFD splits an accented letter into its base letter and a combining mark, which \p{M} then
      // removes: "Été" becomes "ete".
      return Normalizer.normalize(texte, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
   }

   /** normalize, cut to longueurMax characters when longueurMax > 0. */
   public static String normalize(String texte, int longueurMax, int mode) {
      String resultat = normalize(texte);
      // The cut comes after normalizing, so the limit counts characters of the result without
      // accents.
      if (resultat != null && longueurMax > 0 && resultat.length() > longueurMax) {
         resultat = resultat.substring(0, longueurMax);
      }
      return resultat;
   }

   /** A resource or face name as the project registers it: upper case, so that names differing only in case match. */
   public static String normalizeName(String nom) {
      return nom == null ? null : nom.toUpperCase(Locale.ROOT);
   }

   /** Items separated by tabs, commas or line ends. */
   public static String[] splitItems(String texte) {
      // The trailing + merges a run of separators, so "a,\r\nb" gives two items.
      return split(texte, "[\t,\r\n]+");
   }

   /** Key of a name: lower case, without accents. */
   public static String normalizeKey(String nom) {
      return normalize(nom);
   }

   /** Key of a name: lower case. */
   public static String toKey(String nom) {
      return nom == null ? null : nom.toLowerCase(Locale.ROOT);
   }

   public static String quote(String texte) {
      // Wraps the text in double quotes and doubles each inner quote: a"b becomes "a""b", and null
      // gives just the pair of quotes.
      return "\"" + (texte == null ? "" : texte.replace("\"", "\"\"")) + "\"";
   }

   /** Compares two names; mode 1 ignores case and accents. */
   public static int compareNames(String a, String b, int mode) {
      if (a == null || b == null) {
         // Null sorts before any string, and two nulls compare equal.
         return a == b ? 0 : (a == null ? -1 : 1);
      }
      return mode == 1 ? normalize(a).compareTo(normalize(b)) : a.compareTo(b);
   }

   public static String concat(String[] parties) {
      StringBuilder resultat = new StringBuilder();
      for (String partie : parties) {
         // Null parts are skipped rather than appended as the word null.
         if (partie != null) {
            resultat.append(partie);
         }
      }
      return resultat.toString();
   }

   public static String join(String[] parties, String separateur) {
      return String.join(separateur, parties);
   }

   /** Items of a list separated by commas or semicolons, trimmed. */
   public static String[] splitList(String texte) {
      String[] parties = split(texte, "[,;]");
      for (int i = 0; i < parties.length; i++) {
         // Each part is trimmed after splitting, so "a ; b" gives "a" and "b".
         parties[i] = parties[i].trim();
      }
      return parties;
   }

   public static String[] splitLines(String texte) {
      return split(texte, "\r\n|\r|\n");
   }

   /** Values separated by commas (a list of values as the system gives it: "auto,night,beach"). */
   public static String[] split(String texte) {
      return split(texte, ",");
   }

   public static String[] split(String texte, String separateurRegex) {
      // Null text gives an array with no items rather than null.
      if (texte == null) {
         return new String[0];
      }
      List<String> parties = new ArrayList<>();
      // The limit -1 keeps trailing empty items: "a,,b," splits into four items.
      for (String partie : texte.split(separateurRegex, -1)) {
         parties.add(partie);
      }
      return parties.toArray(new String[0]);
   }

   /** The text with pad repeated before it up to length characters (as is when pad is empty). */
   public static String padWith(String texte, int longueur, String pad) {
      if (pad == null || pad.isEmpty()) {
         return texte;
      }
      StringBuilder resultat = new StringBuilder();
      // Adds whole copies of pad before the text while the total is short: padWith("7", 3, "0")
      // gives "007".
      while (resultat.length() + texte.length() < longueur) {
         resultat.append(pad);
      }
      return resultat.append(texte).toString();
   }

   /** The text with pad repeated after it up to length characters (as is when pad is empty). */
   public static String padRight(String texte, int longueur, String pad) {
      if (pad == null || pad.isEmpty()) {
         return texte;
      }
      StringBuilder resultat = new StringBuilder(texte);
      // For example, padRight("ab", 4, "-") gives "ab--".
      while (resultat.length() < longueur) {
         resultat.append(pad);
      }
      return resultat.toString();
   }

   /** Check digit of an EAN code (7 digits for EAN-8, 12 for EAN-13): weights 3 and 1 from the right. */
   public static String computeCheckDigit(String chiffres) {
      int somme = 0;
      // Weights alternate 3 and 1, starting at the rightmost digit. For "9638507" the sum is 7×3 +
      // 0 + 5×3 + 8 + 3×3 + 6 + 9×3 = 86.
      for (int i = chiffres.length() - 1, poids = 3; i >= 0; i--, poids = 4 - poids) {
         somme += Character.digit(chiffres.charAt(i), 10) * poids;
      }
      // The outer modulo turns a sum that is already a multiple of ten into 0 rather than 10; for
      // 86 the digit is 4.
      return String.valueOf((10 - somme % 10) % 10);
   }
}
