/*
 * AppException that only forwards its detail message to the parent constructor.
 */
package app.net.oauth;

import app.error.AppException;

public final class OAuthParameterException extends AppException{
	public OAuthParameterException(String detailMessage) {
		super(detailMessage);
	}
}
