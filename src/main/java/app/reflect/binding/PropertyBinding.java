/*
 * Reads a value by calling the object's own getProp with the EWDPropriete fixed at construction,
 * so no reflection is involved.
 */
package app.reflect.binding;

import app.cursor.Column;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Binds an element to its inherent property.
 */
public class PropertyBinding implements ValueBinding {
	public final EWDPropriete property;
	
	public PropertyBinding(Column column, EWDPropriete property) {
		this.property = property;
	}
	
	@Override
	public WDObjet read(WDObjet object) {
		return object.getProp(property);
	}
}
