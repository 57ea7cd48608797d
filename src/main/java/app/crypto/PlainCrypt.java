package app.crypto;

import app.background.task.StringUtils;

public class PlainCrypt extends CryptStrategy {
   @Override
   public byte[] transform(byte[] data) {
      return StringUtils.encode(data);
   }
}
