/*
 * Point built at coordinates 0, 0 by its constructor rather than razVariable, reported as
 * internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDPoint;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyPoint extends WDPoint {
	public EmptyPoint() {
		super(0, 0);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
