/*
 * Hands the text straight to the WDChaineU constructor rather than setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Internal variable of its type. */
public final class UnicodeText extends WDChaineU {
	public UnicodeText(String text) {
		super(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
