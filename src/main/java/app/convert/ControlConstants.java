/*
 * Boxes an int constant as an Integer so it can be passed wherever an Object is expected.
 */
package app.convert;

/** The generated code's constants given to a control as objects (the table's B2 setting). */
public final class ControlConstants {

	/** The constant as an object. */
	public static Object toObject(int constante) {
		return Integer.valueOf(constante);
	}
}
