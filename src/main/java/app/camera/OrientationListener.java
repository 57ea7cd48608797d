/*
 * Turns raw sensor angles into quarter turns and asks the controller to reorient only when the
 * quarter changes.
 */
package app.camera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's orientation while the camera is open: when the display turns, the camera's preview is
 * turned with it (CameraController.applyDisplayOrientation).
 */
public class OrientationListener extends OrientationEventListener
{
  public final CameraController controller;
  /**
   * -1 matches no quarter, so the first known reading always applies.
   */
  public int lastOrientation = -1;

  public OrientationListener(CameraController p_controller, Context p_context)
  {
    super(p_context);
    controller = p_controller;
  }

  @Override
  public void onOrientationChanged(int p_orientation)
  {
    if (p_orientation == ORIENTATION_UNKNOWN)
    {
      return;
    }
    // the display turns by quarter turns: follow only a change of quarter
    int quarter = ((p_orientation + 45) / 90) % 4;
    // Adding 45 rounds to the nearest quarter: 44 gives 0, 46 gives 1, and 350 wraps around to 0.
    if (quarter != lastOrientation)
    {
      lastOrientation = quarter;
      controller.applyDisplayOrientation();
    }
  }
}
