/*
 * Creates a WDNumerique, sets its value from the text through setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDNumerique;

/** Internal variable of its type read from text. */
public final class TextNumeric extends WDNumerique {
	public TextNumeric(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
