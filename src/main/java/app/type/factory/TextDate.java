/*
 * Date created empty and then given the text through setValeur, reported as internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDDate;

/** Internal variable of its type read from text. */
public final class TextDate extends WDDate {
	public TextDate(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
