/*
 * Two-byte integer created empty and then given the text through setValeur, reported internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier2;

/** Internal variable of its type read from text. */
public final class TextInt2 extends WDEntier2 {
	public TextInt2(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
