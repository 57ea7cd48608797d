/*
 * Carries the compile error's message and keeps the original exception as its cause.
 */
package app.regex;

/**
 * A regular expression that cannot be compiled.
 */
public class RegexException extends Exception {
	public RegexException(String message, Throwable cause) {
		super(message, cause);
	}
}
