/*
 * Creates a WDReel, sets its value from the text through setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDReel;

/** Internal variable of its type read from text. */
public final class TextReal extends WDReel {
	public TextReal(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
