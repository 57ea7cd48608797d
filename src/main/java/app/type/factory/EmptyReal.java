/*
 * Real number reset by razVariable right after construction and always reported as internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDReel;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyReal extends WDReel {
	public EmptyReal() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
