/*
 * Encodes bytes as standard Base64 text with '=' padding. A static block fills the 64-entry
 * alphabet, and encode streams the input through a 1024-byte buffer. Each 3-byte group becomes
 * four alphabet indexes, using the two sextet helpers for the middle ones. Up to three leftover
 * bytes are carried to the buffer start for the next read or for the final padded group, and a
 * checked IOException is rethrown unchecked.
 */
package app.background.task;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Encoder {
   /**
    * Filled in order: A–Z at 0–25, a–z at 26–51, 0–9 at 52–61, then '+' at 62 and '/' at 63.
    */
   public static byte[] alphabet = new byte[64];

   static {
      char index = 0;
      char upper = 65;

      while(upper <= 90) {
         alphabet[index] = (byte)upper;
         ++upper;
         ++index;
      }

      char lower = 97;

      while(lower <= 122) {
         alphabet[index] = (byte)lower;
         ++lower;
         ++index;
      }

      char digit = 48;

      while(digit <= 57) {
         alphabet[index] = (byte)digit;
         ++digit;
         ++index;
      }

      byte[] table = alphabet;
      // index is 62 here, after the three loops wrote 26, 26 and 10 entries.
      table[index] = 43;
      table[index + 1] = 47;
   }

   public static byte[] encode(byte[] data) {
      ByteArrayInputStream input = new ByteArrayInputStream(data);
      ByteArrayOutputStream output = new ByteArrayOutputStream();

      byte[] result;
      try {
         try {
            byte[] buffer = new byte[1024];
            // Counts bytes kept at the buffer start from earlier reads; each new read appends
            // after them.
            int pending = 0;

            int read;
            while((read = input.read(buffer, pending, 1024 - pending)) > 0) {
               // A read of fewer than three bytes only grows pending, and those bytes are encoded
               // together with a later read or in the final group.
               if(read >= 3) {
                  int total = read + pending;

                  int offset;
                  // Encodes every full 3-byte group; for example, total 5 encodes the group at
                  // offset 0 and stops at offset 3 with two bytes left over.
                  for(offset = 0; offset + 3 <= total; offset += 3) {
                     // The top six bits of the first byte of the group.
                     int first = (buffer[offset] & 252) >> 2;
                     int second = firstSextet(buffer, offset);
                     int third = secondSextet(buffer, offset);
                     int fourth = buffer[offset + 2] & 63;
                     output.write(alphabet[first]);
                     output.write(alphabet[second]);
                     output.write(alphabet[third]);
                     output.write(alphabet[fourth]);
                  }

                  // Move the bytes left over to the start of the buffer.
                  for(int carry = 0; carry < 3; ++carry) {
                     byte value;
                     // Slots past the leftover count are zeroed, so the sextet helpers read zero
                     // bits for the bytes missing from the final group.
                     if(carry < total - offset) {
                        value = buffer[offset + carry];
                     } else {
                        value = 0;
                     }

                     buffer[carry] = value;
                  }

                  pending = total - offset;
               } else {
                  pending += read;
               }
            }

            // Final group: one byte gives two characters plus "==", two bytes give three
            // characters plus "=", and three bytes give four characters with no padding.
            if(pending == 1) {
               int first = (buffer[0] & 252) >> 2;
               int second = firstSextet(buffer, 0);
               output.write(alphabet[first]);
               output.write(alphabet[second]);
               output.write(61);
               output.write(61);
            } else if(pending == 2) {
               output.write(alphabet[(buffer[0] & 252) >> 2]);
               output.write(alphabet[firstSextet(buffer, 0)]);
               output.write(alphabet[secondSextet(buffer, 0)]);
               output.write(61);
            } else if(pending == 3) {
               output.write(alphabet[(buffer[0] & 252) >> 2]);
               output.write(alphabet[firstSextet(buffer, 0)]);
               output.write(alphabet[secondSextet(buffer, 0)]);
               output.write(alphabet[buffer[2] & 63]);
            }

            result = output.toByteArray();
         } finally {
            input.close();
            output.close();
         }
      } catch (IOException e) {
         throw sneakyThrow(e);
      }

      return result;
   }

   /**
    * Takes the low two bits of bytes[offset] as the high bits and the high nibble of the next byte
    * as the low bits; for example, 0x4D and 0x61 give (1 << 4) | 6 = 22.
    */
   public static final int firstSextet(byte[] bytes, int offset) {
      return (bytes[offset] & 3) << 4 | (bytes[offset + 1] & 240) >>> 4;
   }

   /**
    * Takes the low nibble of the second byte shifted up two, plus the top two bits of the third
    * byte; for example, 0x61 and 0x6E give (1 << 2) | 1 = 5.
    */
   public static final int secondSextet(byte[] bytes, int offset) {
      return (bytes[offset + 1] & 15) << 2 | (bytes[offset + 2] & 192) >>> 6;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
