/*
 * Creates a WDMonetaire, sets its value from the given text through setValeur, and always reports
 * itself as internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** Internal variable of its type read from text. */
public final class TextMonetary extends WDMonetaire {
	public TextMonetary(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
