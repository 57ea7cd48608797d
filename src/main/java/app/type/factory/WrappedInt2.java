/*
 * Builds an empty WDEntier2, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier2;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedInt2 extends WDEntier2 {
	public WrappedInt2(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
