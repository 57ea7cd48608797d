/*
 * A ByteArrayInputStream whose skip clamps the new position to between 0 and the end of the data,
 * so a negative count moves backwards.
 */
package app.background.task;

import java.io.ByteArrayInputStream;

public final class ClampedInputStream extends ByteArrayInputStream {
   public ClampedInputStream(byte[] data) {
      super(data);
   }

   // Keeps the new position within the bounds of the buffer.
   public synchronized long skip(long count) {
      long target = count + this.pos;
      long clamped;
      if(count > this.count - this.pos) {
         clamped = this.count;
      } else if(target < 0L) {
         clamped = 0L;
      } else {
         clamped = target;
      }

      // Returns the distance actually moved, negative when going back; for example, pos 3 with
      // skip(-5) clamps to 0 and returns -3.
      long skipped = clamped - this.pos;
      this.pos = (int)clamped;
      return skipped;
   }
}
