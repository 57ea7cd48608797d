/*
 * Builds an empty WDDate, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedDate extends WDDate {
	public WrappedDate(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
