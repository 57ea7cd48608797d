/*
 * Creates random tokens and bounded random ints. createToken chooses the format from kind, and
 * randomInRange draws from one shared Random under the class lock. Reversed bounds are reported
 * through WDErreurManager.
 */
package app.background.task;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.wd.variant.BinaryKey;
import app.wd.variant.KeyFactory;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.Random;
import java.util.UUID;

public class RandomUtil {
   public static final String[] keys = new String[]{decrypt(unmask("")), decrypt(unmask(""))};
   public static Random random = new Random();

   /**
    * kind 2 gives 32 bytes from KeyFactory.random as BinaryKey text, and 0 a UUID passed through
    * StringUtils.replace. Any other value, including a negative one, gives the UUID wrapped in
    * braces.
    */
   public static final String createToken(int kind) {
      String token;
      if(kind == 2) {
         byte bytes[] = new byte[32];
         KeyFactory.random.nextBytes(bytes);
         token = new BinaryKey(bytes, null).toString();
      } else if(kind == 0) {
         token = StringUtils.replace(UUID.randomUUID().toString(), "", "");
      } else {
         token = '{' + UUID.randomUUID().toString() + '}';
      }

      return token;
   }

   public static final synchronized int randomInRange(int min, int max) {
      // Lowering MAX_VALUE keeps max - min + 1 in int range when min is 0. For example, min 3 and
      // max 7 give nextInt(5) + 3, which is 3 to 7.
      if(max == Integer.MAX_VALUE) {
         max--;
      }

      if(min <= max) {
         return random.nextInt(Math.abs(max - min) + 1) + min;
      }

      // If the error call returns, throw null raises a NullPointerException, so this method never
      // returns normally for reversed bounds.
      WDErreurManager.a(Messages.getFormattedString(keys[1], Messages.getString(keys[0])));
      throw null;
   }

   public static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char value = chars[index];
         int slot = index % 5;
         char key;
         if(slot != 0) {
            if(slot != 1) {
               if(slot != 2) {
                  if(slot != 3) {
                     key = 108;
                  } else {
                     key = 91;
                  }
               } else {
                  key = 98;
               }
            } else {
               key = 83;
            }
         } else {
            key = 109;
         }

         chars[index] = (char)(key ^ value);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] unmask(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] ^= 108;
      }

      return chars;
   }
}
