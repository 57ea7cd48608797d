/*
 * Eight-byte integer holding the given long, always reporting itself as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Internal variable of its type. */
public final class InternalInt8 extends WDEntier8 {
	public InternalInt8(long value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
