/*
 * Unicode string created empty and then set from the given bytes, always reporting itself as an
 * internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Internal variable of its type read from bytes. */
public final class BytesUnicodeString extends WDChaineU {
	public BytesUnicodeString(byte[] bytes) {
		super();
		setValeur(bytes);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
