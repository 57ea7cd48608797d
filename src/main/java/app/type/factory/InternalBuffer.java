/*
 * A WDBuffer that answers true to isVariableInterne, and ObjectFactory.fromTypeCode returns it for
 * codes 28 and 30.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class InternalBuffer extends WDBuffer {
	public InternalBuffer(String text) {
		super(text);
	}
	
	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
