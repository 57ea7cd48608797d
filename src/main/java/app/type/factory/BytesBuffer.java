/*
 * Buffer holding the given bytes from its constructor, always reporting itself as an internal
 * variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBuffer;

/** Internal variable of its type read from bytes. */
public final class BytesBuffer extends WDBuffer {
	public BytesBuffer(byte[] bytes) {
		super(bytes);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
