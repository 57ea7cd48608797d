/*
 * Creates a WDHeure, sets its value from the text through setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDHeure;

/** Internal variable of its type read from text. */
public final class TextTime extends WDHeure {
	public TextTime(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
