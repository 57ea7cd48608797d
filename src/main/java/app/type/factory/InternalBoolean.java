/*
 * Boolean holding the given value, always reporting itself as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Internal variable of its type. */
public final class InternalBoolean extends WDBooleen {
	public InternalBoolean(boolean value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
