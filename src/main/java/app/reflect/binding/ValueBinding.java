package app.reflect.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Strategy interface for reading element values from objects.
 * Each binding type (property, field, reflection) implements this.
 */
public interface ValueBinding {
	WDObjet read(WDObjet object);
}
