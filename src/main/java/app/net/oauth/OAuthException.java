/*
 * Unchecked exception whose public detail string OAuthTokenTask returns to the calling activity.
 */
package app.net.oauth;

public final class OAuthException extends RuntimeException {
	public String detail;
}
