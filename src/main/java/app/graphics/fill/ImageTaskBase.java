/*
 * Abstract base with only a no-argument constructor; subclasses such as ScanlineFill do the work.
 */
package app.graphics.fill;

/** Base of the fills that work on a bitmap in place. */
public abstract class ImageTaskBase {
  public ImageTaskBase() {
  }
}
