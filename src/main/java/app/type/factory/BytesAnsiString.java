/*
 * Ansi string created empty and then given the bytes, always reporting itself as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Internal variable of its type read from bytes. */
public final class BytesAnsiString extends WDChaineA {
	public BytesAnsiString(byte[] bytes) {
		super();
		setValeur(bytes);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
