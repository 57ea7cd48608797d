/*
 * Builds an empty WDEntier8, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedInt8 extends WDEntier8 {
	public WrappedInt8(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
