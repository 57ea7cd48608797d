/*
 * Creates a WDChaineU, sets its value from the text through setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Internal variable of its type read from text. */
public final class TextUnicode extends WDChaineU {
	public TextUnicode(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
