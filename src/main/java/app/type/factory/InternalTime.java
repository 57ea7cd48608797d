/*
 * A default WDHeure flagged internal, and ObjectFactory.createEmpty returns it for type code 25.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDHeure;

public final class InternalTime extends WDHeure {
	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
