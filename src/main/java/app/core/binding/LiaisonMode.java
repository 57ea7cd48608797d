/*
 * Two binding modes, plus one static field, shared by all code, that holds the mode now in force.
 */
package app.core.binding;

/** How bindings are set up: DEFAULT while the window is created from its description. */
public enum LiaisonMode {
	DEFAULT,
	PROGRAMMED;

	/** Mode in force. */
	public static LiaisonMode current = DEFAULT;
}
