/*
 * Four-byte integer reset by razVariable after construction, always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyInt4 extends WDEntier4 {
	public EmptyInt4() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
