/*
 * Rectangle built with all four values 0 by its constructor rather than razVariable, always
 * reported internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDRectangle;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyRectangle extends WDRectangle {
	public EmptyRectangle() {
		super(0, 0, 0, 0);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
