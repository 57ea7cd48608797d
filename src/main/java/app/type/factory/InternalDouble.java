/*
 * Real number holding the given double, always reporting itself as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDReel;

/** Internal variable of its type. */
public final class InternalDouble extends WDReel {
	public InternalDouble(double value) {
		super(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
