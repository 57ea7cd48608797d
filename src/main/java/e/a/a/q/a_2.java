package e.a.a.q;

/**
 * A regular expression that cannot be compiled.
 */
public class a_2 extends Exception {
	public a_2(String message, Throwable cause) {
		super(message, cause);
	}
}
