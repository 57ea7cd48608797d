/*
 * String holding the given text that always reports itself as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** Internal variable of its type. */
public final class ContextualString extends WDChaine {
	public ContextualString(String text) {
		super(text);
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
