/*
 * Date-time value reset by razVariable right after construction and always reported as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyDateTime extends WDDateHeure {
	public EmptyDateTime() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
