/*
 * One-byte integer reset by razVariable after construction, always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier1;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyInt1 extends WDEntier1 {
	public EmptyInt1() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
