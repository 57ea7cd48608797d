/*
 * Base64-encodes the data with no cipher; CryptoUtils uses it for type 0.
 */
package app.crypto;

import app.background.task.Base64Encoder;

public class PlainCrypt extends CryptStrategy {
   @Override
   public byte[] transform(byte[] data) {
      return Base64Encoder.encode(data);
   }
}
