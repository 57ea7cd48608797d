/*
 * Buffer reset through razVariable right after construction, always answering true to
 * isVariableInterne.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBuffer;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyBuffer extends WDBuffer {
	public EmptyBuffer() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
