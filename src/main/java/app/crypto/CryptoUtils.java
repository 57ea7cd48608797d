/*
 * Picks a cipher strategy from a numeric type and a key, runs it, and turns failures into
 * CryptoException. It also offers encrypt and decrypt helpers that use PbeCrypt with a fixed
 * default password. applyCipher validates its arguments, returns empty input unchanged, and then
 * maps type 0 to plain Base64, type 2 to the password cipher and type 1 to the key cipher. The
 * static block unmasks the message texts and the default password once into STRINGS and
 * DEFAULT_PASSWORD, which the error paths read.
 */
package app.crypto;

import util.text.StringDecoder;

import app.check.Check;
import app.i18n.Messages;

public class CryptoUtils {
   public static final String[] STRINGS = new String[10];

   public static final String DEFAULT_PASSWORD;

   // type 0: encoding only, type 2: password-based cipher, any other: key cipher
   public static byte[] applyCipher(byte[] data, String key, int type) {
      // Validation runs before the empty-data check, so an empty key with a nonzero type, or a
      // type outside 0..2, throws even when data is empty.
      validateArgs(key, type);
      int len = data.length;
      if (len == 0) {
         return data;
      } else {
         CryptStrategy strat;
         switch (type) {
            case 0:
               strat = new PlainCrypt();
               break;
            case 2:
               if (key.equals("")) {
                  strat = null;
               } else {
                  strat = new PbeCrypt(key);
               }
               break;
            default:
               if (key.equals("")) {
                  strat = null;
               } else {
                  strat = new AesCrypt(key);
               }
         }

         if (strat == null) {
            return new byte[0];
         } else {
            try {
               return strat.transform(data);
            } catch (Exception ex) {
               // Any failure, checked or unchecked, is rethrown as CryptoException built from the
               // original exception's message.
               throw new CryptoException(ex.getMessage());
            }
         }
      }
   }

   /**
    * Inverse of encrypt: PbeCrypt.decrypt Base64-decodes the data and then deciphers it with
    * DEFAULT_PASSWORD. On error it logs and returns an empty array, so an empty result can mean
    * either empty input or failure.
    */
   public static byte[] decrypt(byte[] data) {
      int len = data.length;
      if (len == 0) {
         return data;
      } else {
         PbeCrypt pbeStrat = new PbeCrypt(DEFAULT_PASSWORD);

         try {
            return pbeStrat.decrypt(data);
         } catch (Exception ex) {
            Check.logError(STRINGS[4], ex);
            return new byte[0];
         }
      }
   }

   /**
    * Password-encrypts with DEFAULT_PASSWORD and Base64-encodes the result. Unlike applyCipher, it
    * logs a failure and returns an empty array instead of throwing.
    */
   public static byte[] encrypt(byte[] data) {
      int len = data.length;
      if (len == 0) {
         return data;
      } else {
         PbeCrypt pbeStrat = new PbeCrypt(DEFAULT_PASSWORD);

         try {
            return pbeStrat.transform(data);
         } catch (Exception ex) {
            Check.logError(STRINGS[6], ex);
            return new byte[0];
         }
      }
   }

   // An empty key is only allowed with type 0; the type must lie between 0 and 2.
   public static void validateArgs(String cipherKey, int postProcessType) {
      // The key check comes first, so an empty key with type 3 reports the STRINGS[8] message
      // rather than the range message.
      if (cipherKey.equals("") && postProcessType != 0) {
         throw new CryptoException(Messages.getFormattedString(STRINGS[8], new String[0]));
      }

      if (postProcessType < 0 || postProcessType > 2) {
         throw new CryptoException(Messages.getFormattedString(STRINGS[9], new String[0]));
      }
   }

   public static char[] toXorChars(String value) {
      char[] chars = value.toCharArray();
      // Only a one-character input is changed here (XOR with 60); longer arrays pass through
      // unchanged for decodeString to unmask.
      if (chars.length == 1) {
         chars[0] ^= 60;
      }

      return chars;
   }

   // Removes the position-dependent XOR mask before decoding.
   public static String decodeString(char[] chars) {
      int len = chars.length;

      // The mask repeats every five characters. For example, index 7 gives 7 % 5 = 2, so that
      // character is XORed with '0'. The array passed in is modified in place.
      for (int i = 0; len > i; i++) {
         char c = chars[i];
         char outChar;
         switch (i % 5) {
            case 0:
               outChar = 'P';
               break;
            case 1:
               outChar = 'M';
               break;
            case 2:
               outChar = '0';
               break;
            case 3:
               outChar = 'O';
               break;
            default:
               outChar = '<';
         }

         chars[i] = (char) (c ^ outChar);
      }

      return StringDecoder.fromChars(chars);
   }

   static {
      // Fills every STRINGS slot and DEFAULT_PASSWORD once at class load; the indexes read
      // elsewhere (4, 6, 8 and 9) depend on this order.
      STRINGS[0] = decodeString(toXorChars(""));

      STRINGS[1] = decodeString(toXorChars(""));

      STRINGS[2] = decodeString(toXorChars(""));

      STRINGS[3] = decodeString(toXorChars(""));

      STRINGS[4] = decodeString(toXorChars(""));

      STRINGS[5] = decodeString(toXorChars(""));

      STRINGS[6] = decodeString(toXorChars(""));

      STRINGS[7] = decodeString(toXorChars(""));

      STRINGS[8] = decodeString(toXorChars(""));

      STRINGS[9] = decodeString(toXorChars(""));

      DEFAULT_PASSWORD = decodeString(toXorChars(""));
   }
}
