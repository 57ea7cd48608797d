/*
 * 256-bit UUID reset by razVariable right after construction and always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDUUID256;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyUUID256 extends WDUUID256 {
	public EmptyUUID256() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
