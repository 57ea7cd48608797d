/*
 * Builds an empty WDMonetaire, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true for it.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedMonetary extends WDMonetaire {
	public WrappedMonetary(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
