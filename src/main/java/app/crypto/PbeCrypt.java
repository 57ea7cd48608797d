/*
 * Performs password-based encryption and decryption with a fixed salt and 19 iterations, with the
 * ciphertext side in Base64. transform derives a key from the password through the
 * SecretKeyFactory named by algorithm, encrypts, and then Base64-encodes. decrypt derives the same
 * key, Base64-decodes, and then decrypts, so the two reverse each other for the same password.
 * Checked exceptions escape undeclared through rethrow.
 */
package app.crypto;

import util.text.StringDecoder;

import app.background.task.Base64Decoder;
import app.background.task.Base64Encoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PbeCrypt extends CryptStrategy {
   public final String password;

   public static final byte[] salt = new byte[0];

   public static final String algorithm;

   public PbeCrypt(String password) {
      this.password = password;
   }

   public byte[] decrypt(byte[] data) {
      PBEKeySpec pbeKeySpec;
      Cipher cipher;
      try {
         // The salt and the iteration count must match those in transform and in the
         // PBEParameterSpec below, or the derived key differs and doFinal fails.
         pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, 19);
         SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
         SecretKey pbeKey = factory.generateSecret(pbeKeySpec);

         // Decoding happens after key setup and before deciphering, the reverse of the order in
         // transform.
         data = Base64Decoder.decode(data);
         cipher = Cipher.getInstance(pbeKey.getAlgorithm());
         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(2, pbeKey, new PBEParameterSpec(salt, 19));
         return cipher.doFinal(data);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public byte[] transform(byte[] data) {
      PBEKeySpec pbeKeySpec;
      Cipher cipher;
      try {
         pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, 19);
         SecretKeyFactory secretFactory = SecretKeyFactory.getInstance(algorithm);
         SecretKey pbeKey = secretFactory.generateSecret(pbeKeySpec);
         cipher = Cipher.getInstance(pbeKey.getAlgorithm());
         // Mode 1 is Cipher.ENCRYPT_MODE; the cipher comes from the derived key's own algorithm
         // name, not from the factory name.
         cipher.init(1, pbeKey, new PBEParameterSpec(salt, 19));
         byte[] resultData = cipher.doFinal(data);
         return Base64Encoder.encode(resultData);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the original checked exception propagate unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   static {
      // Unmasks the factory algorithm name with the same five-position XOR scheme, using this
      // class's own mask values.
      char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 22;
      }

      int i = 0;

      for (int length = chars.length; length > i; i++) {
         char c = chars[i];
         char xorValue;
         switch (i % 5) {
            case 0:
               xorValue = 44;
               break;
            case 1:
               xorValue = 1;
               break;
            case 2:
               xorValue = 87;
               break;
            case 3:
               xorValue = 106;
               break;
            default:
               xorValue = 22;
         }

         chars[i] = (char) (c ^ xorValue);
      }

      algorithm = StringDecoder.fromChars(chars);
   }
}
