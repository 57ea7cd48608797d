/*
 * Recolours, in place, the connected region of same-coloured pixels around a start point, using an
 * explicit stack instead of recursion. Each popped point is widened into a horizontal run, and
 * every repainted pixel whose neighbour above or below still has the old colour gets that
 * neighbour pushed for later.
 */
package app.graphics.fill;

import android.graphics.Bitmap;

import app.background.task.LongStack;

public class FloodFill extends ImageTaskBase {

  public FloodFill(@SuppressWarnings("unused") FillTask sourceTask) {
    super();
  }

  public void fill(Bitmap bitmap, int startX, int startY, int newColor, int targetColor) {
    int previousColor = bitmap.getPixel(startX, startY);
    // Without this return the loop would never end, because repainted pixels would still match the
    // colour being replaced.
    if (previousColor == newColor) {
      return;
    }

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    LongStack stack = new LongStack(1000);
    // Packs x into the upper 32 bits and y into the lower ones; for x=3, y=5 the value is (3 <<
    // 32) | 5, and the shift and mask after the pop recover 3 and 5.
    stack.push((((long) startX) << 32) | (startY & 0xffffffffL));

    while (stack.size() > 0) {
      long longVal = stack.pop();
      int x = (int) (longVal >> 32);
      int y = (int) (longVal & 0xffffffffL);

      // A point can be pushed several times before it is painted, so entries already repainted are
      // skipped here.
      if (bitmap.getPixel(x, y) != previousColor) {
        continue;
      }

      int left = x;
      int right = x + 1;
      while (left >= 0 && bitmap.getPixel(left, y) == previousColor) {
        bitmap.setPixel(left, y, newColor);
        // Check upper pixel
        if (y > 0 && bitmap.getPixel(left, y - 1) == previousColor) {
          stack.push((((long) left) << 32) | ((y - 1) & 0xffffffffL));
        }
        // Check lower pixel
        if (y < height - 1 && bitmap.getPixel(left, y + 1) == previousColor) {
          stack.push((((long) left) << 32) | ((y + 1) & 0xffffffffL));
        }
        left--;
      }
      while (right < width && bitmap.getPixel(right, y) == previousColor) {
        bitmap.setPixel(right, y, newColor);
        // Check upper pixel
        if (y > 0 && bitmap.getPixel(right, y - 1) == previousColor) {
          stack.push((((long) right) << 32) | ((y - 1) & 0xffffffffL));
        }
        // Check lower pixel
        if (y < height - 1 && bitmap.getPixel(right, y + 1) == previousColor) {
          stack.push((((long) right) << 32) | ((y + 1) & 0xffffffffL));
        }
        right++;
      }
    }
  }

}
