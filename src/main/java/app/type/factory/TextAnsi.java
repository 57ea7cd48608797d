package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Internal variable of its type read from text. */
public final class TextAnsi extends WDChaineA {
	/**
	 * Ansi string created empty and then given the text through setValeur, reported as internal.
	 */
	public TextAnsi(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
