/*
 * Passes an app.wd.variant.BinaryKey straight to the WDUUID256 constructor; isVariableInterne
 * always answers true for the result.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDUUID256;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedUUID256 extends WDUUID256 {
	public WrappedUUID256(app.wd.variant.BinaryKey value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
