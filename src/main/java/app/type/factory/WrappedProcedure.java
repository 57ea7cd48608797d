/*
 * Builds an empty WDProcedure, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true for it.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDProcedure;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedProcedure extends WDProcedure {
	public WrappedProcedure(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
