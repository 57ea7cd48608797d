/*
 * A WDReel built from another WDObjet and flagged internal through isVariableInterne, and
 * ObjectFactory.wrapValue returns it for code 12.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class InternalReal extends WDReel {
	public InternalReal(WDObjet value) {
		super(value);
	}
	
	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
