/*
 * Holds the parameters of one fill on a bitmap and runs it as a RetryTask: call() fills with
 * ScanlineFill, and runFallback() repeats the same fill with the stack-based FloodFill.
 */
package app.graphics.fill;

import android.graphics.Bitmap;

import app.background.task.RetryTask;

public class FillTask extends RetryTask {

  public final Bitmap bitmap;
  public final int startX;
  public final int startY;
  public final int fillColor;
  public final int tolerance;

  public FillTask(FillHost fillHost, Bitmap bitmap, int startX, int startY, int fillColor, int tolerance) {
    this.bitmap = bitmap;
    this.startX = startX;
    this.startY = startY;
    this.fillColor = fillColor;
    this.tolerance = tolerance;
  }

  @Override
  public Object call() {
    // The result is always null; the fill works by changing the bitmap in place.
    new ScanlineFill().fill(bitmap, startX, startY, fillColor, tolerance);
    return null;
  }

  @Override
  public void runFallback() {
    new FloodFill(null).fill(bitmap, startX, startY, fillColor, tolerance);
  }

}
