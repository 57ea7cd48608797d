/*
 * Builds an empty WDDateHeure, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true for it.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedDateTime extends WDDateHeure {
	public WrappedDateTime(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
