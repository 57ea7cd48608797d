/*
 * Date reset by razVariable right after construction and always reported as internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDDate;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyDate extends WDDate {
	public EmptyDate() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
