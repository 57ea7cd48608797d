/*
 * Encrypts a byte array with a key-based cipher and returns the ciphertext Base64-encoded. The key
 * text is cut to its first 16 characters at construction. The static block unmasks the cipher name
 * once, and transform uses it both as the key algorithm and as the Cipher.getInstance
 * transformation.
 */
package app.crypto;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.background.task.Base64Encoder;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypt extends CryptStrategy {
   public static final String transformation;

   public final String key;

   public AesCrypt(String key) {
      // Longer keys are truncated to 16 characters and shorter ones are kept as they are, so the
      // key byte length depends on the caller's text and on ValueConverter.toBytes.
      if (key.length() > 16) {
         key = key.substring(0, 16);
      }

      this.key = key;
   }

   @Override
   public byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      SecretKeySpec secretKey = new SecretKeySpec(ValueConverter.toBytes(this.key), transformation);
      Cipher cipher = Cipher.getInstance(transformation);
      // Mode 1 is Cipher.ENCRYPT_MODE; a new Cipher is built on every call, so calls share no
      // cipher state.
      cipher.init(1, secretKey);
      byte[] result = cipher.doFinal(data);
      return Base64Encoder.encode(result);
   }

   static {
      // Unmasks the cipher name by XORing each character with a value chosen by its index modulo
      // 5; a one-character array gets an extra XOR with 12 first.
      char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 12;
      }

      int i = 0;

      for (int length = chars.length; length > i; i++) {
         char c = chars[i];
         char outChar;
         switch (i % 5) {
            case 0:
               outChar = 'e';
               break;
            case 1:
               outChar = 12;
               break;
            case 2:
               outChar = 107;
               break;
            case 3:
               outChar = 54;
               break;
            default:
               outChar = 12;
         }

         chars[i] = (char) (c ^ outChar);
      }

      transformation = StringDecoder.fromChars(chars);
   }
}
