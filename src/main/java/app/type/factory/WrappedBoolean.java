/*
 * Builds an empty WDBooleen, then sets its value from another WDObjet through setValeur;
 * isVariableInterne always answers true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Internal variable of its type holding a value converted from another. */
public final class WrappedBoolean extends WDBooleen {
	public WrappedBoolean(WDObjet value) {
		super();
		setValeur(value);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
