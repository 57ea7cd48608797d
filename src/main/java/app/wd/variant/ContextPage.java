/*
 * Base for runtime objects that hold elements instead of a value: by default any WDObjet is an
 * acceptable element, and the count and emptiness readers report an unsupported-type error, then
 * return 0 and true, unless a subclass overrides them.
 */
package app.wd.variant;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Base of the runtime objects that are WL values without a value of their own (collections...). */
public abstract class ContextPage extends WDObjet {
	/** The class of the elements (an element added must be one). */
	public Class getElementClass() {
		return WDObjet.class;
	}

	/** ..Occurrence. */
	public WDEntier4 getOccurrence() {
		erreurTypeNonSupporte();
		return new WDEntier4(0);
	}

	/** ..Vide. */
	public WDBooleen getVide() {
		erreurTypeNonSupporte();
		return new WDBooleen(true);
	}
}
