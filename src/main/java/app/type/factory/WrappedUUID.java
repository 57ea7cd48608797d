/*
 * Passes a java.util.UUID straight to the WDUUID constructor; isVariableInterne always answers
 * true for the result.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDUUID;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedUUID extends WDUUID {
	public WrappedUUID(java.util.UUID value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
