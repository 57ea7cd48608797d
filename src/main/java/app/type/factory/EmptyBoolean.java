/*
 * Boolean reset through razVariable right after construction, always answering true to
 * isVariableInterne.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Internal variable of its type holding the value of a new variable. */
public final class EmptyBoolean extends WDBooleen {
	public EmptyBoolean() {
		super();
		razVariable();
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
