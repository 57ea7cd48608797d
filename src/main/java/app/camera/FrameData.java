/*
 * Mutable holder for one preview frame passed to DecodeThread.decode: raw bytes, frame size, crop
 * rectangle and whether to rotate 90 degrees first.
 */
package app.camera;

import android.graphics.Rect;

public final class FrameData
{
  public Rect cropRect = null;
  public Dimension frameSize = null;
  public byte[] data = null;
  public boolean rotated = false;

  public FrameData()
  {
  }
}
