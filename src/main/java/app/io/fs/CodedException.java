/*
 * Application exception that carries an integer code and reports it as its level. Constructors
 * that take no int leave the code at 0.
 */
package app.io.fs;

import app.error.AppException;

public class CodedException extends AppException
{

	public int code = 0;

	public CodedException(int code,String message)
	{
		super(message);
		this.code = code;
	}
	public CodedException( String message )
	{
		super(message);
	}

	/**
	 * This form passes a separate error-code string to the superclass, so code stays 0 and
	 * getLevel returns 0.
	 */
	public CodedException( String message, String erreurCode )
	{
		super( message,erreurCode );
	}

	/**
	 * Since this is final, subclasses cannot change the level, which always equals the code field.
	 */
	@Override
	public final int getLevel()
	{
		return code;
	}

}
