package app.convert;

/** The generated code's constants given to a control as objects (the table's B2 setting). */
public final class o {

	/** The constant as an object. */
	public static Object b(int constante) {
		return Integer.valueOf(constante);
	}
}
