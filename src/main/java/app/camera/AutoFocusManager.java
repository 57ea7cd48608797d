/*
 * Repeats camera autofocus on a two-second cycle for as long as it is active. The constructor
 * marks it active and posts itself to the UI handler. run() calls camera.autoFocus(this), and the
 * onAutoFocus callback posts the next run, so each focus attempt schedules the one after it.
 * stop() cancels any focus in progress, removes pending posts and clears active, which ends the
 * cycle because run and scheduleFocus both check that flag. Failures are logged with tags from
 * FOCUS_ERROR_TAGS and are not rethrown.
 */
package app.camera;

import util.text.StringDecoder;

import android.hardware.Camera;

import app.check.Check;
import app.thread.UiHandler;


public final class AutoFocusManager implements Camera.AutoFocusCallback, Runnable
{
  /**
   * Entry 0 tags failures of autoFocus in run(); entry 1 tags failures of cancelAutoFocus in
   * stop().
   */
  public static final String[] FOCUS_ERROR_TAGS=new String[]{
          decode(toChars("")),
          decode(toChars(""))};

  /**
   * XORs each char in place with one of five key values picked by position mod 5 (0x1d, 0x54,
   * 0x49, 0x5d, 0x42, then repeating), so the caller's array is overwritten. The String is then
   * built by StringDecoder.fromChars. Example: position 7 gives 7 % 5 = 2, so that char is XORed
   * with 0x49.
   */
  public static String decode(char[] p_cVal) {
    int len=p_cVal.length;
    for(int i=0;len>i;i++)
    {
      char c = p_cVal[i],val;
      switch (i % 5) {
        case 0: {
          val=0x1d;
          break;
        }
        case 1: {
          val=0x54;
          break;
        }
        case 2: {
          val=0x49;
          break;
        }
        case 3: {
          val=0x5d;
          break;
        }
        default: {
          val=0x42;
          break;
        }
      }
      p_cVal[i] = (char) (c ^ val);
    }
    return StringDecoder.fromChars(p_cVal);
  }
  /**
   * Only a one-char input is changed, by XOR with 0x42, so decode later applies 0x1d on top of it.
   * Longer arrays come back exactly as toCharArray made them.
   */
  public static char[] toChars(String p_String) {
    char[] c=p_String.toCharArray();
    if(c.length == 1)
    {
      c[0]=(char)(c[0]^0x42);
    }
    return c;
  }

  public final Camera camera;
  /**
   * Cleared only by stop(). Once it is false, neither scheduleFocus nor run requests another
   * focus.
   */
  public boolean active;

  public AutoFocusManager(Camera p_Camera)
  {
    camera = p_Camera;
    active=true;
    // The first autofocus attempt starts two seconds after construction.
    scheduleFocus();

  }

  public synchronized void stop()
  {
    try
    {
      camera.cancelAutoFocus();
    } catch (RuntimeException p_RuntimeException)
    {
      Check.logError(FOCUS_ERROR_TAGS[1], p_RuntimeException);
    }
    // Dropping a run that is still queued, together with active = false, means that a late
    // onAutoFocus callback posts nothing.
    UiHandler.getHandler().removeCallbacks(this);
    active = false;
  }

  public final void scheduleFocus()
  {
    if (active)
    {
      UiHandler.getHandler().postDelayed(this, 2000L);
    }
  }

  @Override
  public synchronized void onAutoFocus(boolean p_bSuccess, Camera p_Camera)
  {
    // The success flag is ignored: both a successful and a failed focus schedule the next attempt.
    scheduleFocus();
  }

  @Override
  public void run()
  {
    if (active) {
      try {
        // Passing this as the callback is what closes the loop through onAutoFocus.
        camera.autoFocus(this);
      } catch (RuntimeException p_RuntimeException) {
        Check.logError(FOCUS_ERROR_TAGS[0], p_RuntimeException);
      }
    }
  }
}
