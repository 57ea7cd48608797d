/*
 * Date-time value created empty and then given the text through setValeur, reported as internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Internal variable of its type read from text. */
public final class TextDateTime extends WDDateHeure {
	public TextDateTime(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
