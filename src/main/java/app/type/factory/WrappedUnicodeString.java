/*
 * Builds an empty WDChaineU, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true for it.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedUnicodeString extends WDChaineU {
	public WrappedUnicodeString(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
