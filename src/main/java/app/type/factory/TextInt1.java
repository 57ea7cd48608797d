/*
 * One-byte integer created empty and then given the text through setValeur, reported internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier1;

/** Internal variable of its type read from text. */
public final class TextInt1 extends WDEntier1 {
	public TextInt1(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
