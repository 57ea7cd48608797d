/*
 * Four-byte integer holding the given value, always reporting itself as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Internal variable of its type. */
public final class InternalInt4 extends WDEntier4 {
	public InternalInt4(int value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
