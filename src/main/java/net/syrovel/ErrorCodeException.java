/*
 * Application exception carrying an integer code, which getLevel reports; the code is 0 unless the
 * (int, String) constructor sets it.
 */
package net.syrovel;

import app.error.AppException;

public class ErrorCodeException extends AppException {
	public int code = 0;
	
	// Constructors
	public ErrorCodeException(String message) { super(message); }
	public ErrorCodeException(String rawMessage, String languageKey) { super(rawMessage, languageKey); }
	public ErrorCodeException(int errorCode, String message) { 
		super(message); 
		this.code = errorCode;
	}
	
	@Override
	final public int getLevel() {
		return code;
	}
}
