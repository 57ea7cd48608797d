/*
 * Two-byte integer reset by razVariable after construction, always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier2;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyInt2 extends WDEntier2 {
	public EmptyInt2() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
