/*
 * Four-byte integer created empty and then given the text through setValeur, reported internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Internal variable of its type read from text. */
public final class TextInt4 extends WDEntier4 {
	public TextInt4(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
