/*
 * Application exception carrying a numeric code that getLevel returns; the message-only
 * constructor leaves the code at 0.
 */
package app.project;

import app.error.AppException;

public class GeoException  extends AppException
{
	public int	code;
	
	
	 public GeoException(int _nCode, String message)
	 {
		 super(message);
		 code = _nCode;
	 }

	 public GeoException(String message)
	 {
		 super(message);
	 }

	@Override
	public int  getLevel()
	{
		return code;
	}
}
