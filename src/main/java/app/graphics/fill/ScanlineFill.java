/*
 * Flood fill with an explicit stack of seeds instead of recursion. Each popped seed is widened
 * left and right into a run of matching pixels, the run is painted, and a seed is pushed for every
 * run pixel above and below. The pixels are read into an array once and written back once at the
 * end. A done mask keeps any pixel from being visited twice.
 */
package app.graphics.fill;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayDeque;

/**
 * Fills, line by line, the area around (x, y) whose pixels are within tolerance (per channel, 0-255) of the
 * colour of the start pixel.
 */
public class ScanlineFill extends ImageTaskBase {

  public void fill(Bitmap bitmap, int x, int y, int fillColor, int tolerance) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    if (x < 0 || y < 0 || x >= width || y >= height) {
      return;
    }
    int target = bitmap.getPixel(x, y);
    // Returns with the bitmap unchanged when the start pixel already has the fill colour.
    if (target == fillColor) {
      return;
    }
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    boolean[] done = new boolean[width * height];
    ArrayDeque<int[]> pending = new ArrayDeque<>();
    pending.push(new int[] {x, y});
    while (!pending.isEmpty()) {
      int[] point = pending.pop();
      int px = point[0];
      int py = point[1];
      int row = py * width;
      // Seeds are pushed without a colour test, so each is tested here; seeds pushed twice, or
      // already covered by a run, are skipped through done.
      if (done[row + px] || !near(pixels[row + px], target, tolerance)) {
        continue;
      }
      int left = px;
      // The run stops at the edge, at a pixel already done, or at a pixel out of tolerance; the
      // rightward loop below follows the same rule.
      while (left > 0 && !done[row + left - 1] && near(pixels[row + left - 1], target, tolerance)) {
        left--;
      }
      int right = px;
      while (right < width - 1 && !done[row + right + 1] && near(pixels[row + right + 1], target, tolerance)) {
        right++;
      }
      for (int i = left; i <= right; i++) {
        pixels[row + i] = fillColor;
        done[row + i] = true;
        // Seeds are pushed for every pixel of the run, not once per run, which uses more stack but
        // keeps the loop simple.
        if (py > 0 && !done[row - width + i]) {
          pending.push(new int[] {i, py - 1});
        }
        if (py < height - 1 && !done[row + width + i]) {
          pending.push(new int[] {i, py + 1});
        }
      }
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
  }

  private static boolean near(int color, int target, int tolerance) {
    // Every channel, alpha included, must be within tolerance of the start colour: with tolerance
    // 10, a red of 108 against 100 passes and 111 fails; tolerance 0 needs an exact match.
    return Math.abs(Color.alpha(color) - Color.alpha(target)) <= tolerance
        && Math.abs(Color.red(color) - Color.red(target)) <= tolerance
        && Math.abs(Color.green(color) - Color.green(target)) <= tolerance
        && Math.abs(Color.blue(color) - Color.blue(target)) <= tolerance;
  }
}
