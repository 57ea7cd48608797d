/*
 * Creates a WDProcedure, sets its value from the given text through setValeur, and always answers
 * isVariableInterne true.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDProcedure;

/** Internal variable of its type read from text. */
public final class TextProcedure extends WDProcedure {
	public TextProcedure(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
