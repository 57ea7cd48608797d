/*
 * Builds an empty WDEntier1, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier1;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedInt1 extends WDEntier1 {
	public WrappedInt1(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
