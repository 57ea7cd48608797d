/*
 * Numeric value reset by razVariable right after construction and always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDNumerique;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyNumeric extends WDNumerique {
	public EmptyNumeric() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
