/*
 * A Unicode string flagged internal through isVariableInterne, and ObjectFactory.fromBytesOrText
 * returns it when contextual strings are off.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class InternalString extends WDChaineU {
	public InternalString(String text) {
		super(text);
	}
	
	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
