/*
 * Single-slot out-parameter whose array reference is final but whose one element the callee can
 * set.
 */
package app.convert;

/** A holder a callee fills with a result (values[0]). */
public class Resolver<T> {
	public final Object[] values = new Object[1];

	@SuppressWarnings("unchecked")
	public T get() {
		// The cast is unchecked, so a value of the wrong type only fails where the caller uses the
		// result.
		return (T) values[0];
	}
}
