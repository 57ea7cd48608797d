/*
 * Exception carrying a message, and optionally a stack-trace string, up to AppException.
 */
package app.xml;

import app.error.AppException;

public class XmlException extends AppException
{
	public XmlException(String message)
	{
		super(message);
	}

	public XmlException(String message, String stackTrace)
	{
		super(message, stackTrace);
	}
}
