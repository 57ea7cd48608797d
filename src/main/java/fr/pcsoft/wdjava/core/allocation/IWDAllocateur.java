/*
 * Lets an array or collection create its structure or class elements without knowing their
 * concrete type.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Creates the elements of an array or collection of structures/classes. */
public interface IWDAllocateur {
	WDObjet creerInstance();

	boolean isDynamique();

	/** The WL type code of the elements (36 structure/class). */
	int getTypeWL();

	Class getClasseWD();
}
