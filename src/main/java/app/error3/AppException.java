/*
 * Declares an app.error3 AppException that only hands its message to the app.error.AppException
 * base class.
 */
package app.error3;

public class AppException extends app.error.AppException
{
  public AppException(String msg)
  {
    super(msg);
  }
}
