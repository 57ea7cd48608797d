/*
 * Eight-byte integer created empty and then given the text through setValeur, reported internal.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Internal variable of its type read from text. */
public final class TextInt8 extends WDEntier8 {
	public TextInt8(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
