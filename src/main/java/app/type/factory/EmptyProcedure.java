/*
 * Procedure variable reset by razVariable right after construction and always reported as an
 * internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDProcedure;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyProcedure extends WDProcedure {
	public EmptyProcedure() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
