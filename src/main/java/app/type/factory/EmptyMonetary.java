/*
 * Monetary value reset by razVariable right after construction and always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyMonetary extends WDMonetaire {
	public EmptyMonetary() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
