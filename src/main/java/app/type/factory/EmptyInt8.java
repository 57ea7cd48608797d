/*
 * Eight-byte integer reset by razVariable after construction, always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyInt8 extends WDEntier8 {
	public EmptyInt8() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
