/*
 * Error thrown by the camera code with a message. getLevel reports errorCode, which is 0 unless a
 * caller sets it.
 */
package app.camera;

import app.error.AppException;

public class ScanException extends AppException
{
  public int errorCode=0;

  public ScanException(String p_String)
  {
    super(p_String);
  }

  @Override
  public int getLevel()
  {
    return errorCode;
  }
}
