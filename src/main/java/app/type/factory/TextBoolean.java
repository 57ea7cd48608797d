package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Internal variable of its type read from text. */
public final class TextBoolean extends WDBooleen {
	/**
	 * Boolean created empty and then given the text through setValeur, reported as internal.
	 */
	public TextBoolean(String text) {
		super();
		setValeur(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
