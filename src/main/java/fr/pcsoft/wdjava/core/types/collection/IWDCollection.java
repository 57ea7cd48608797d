/*
 * Contract for WL collections that mixes two index bases. getElementByIndice counts from 0, while
 * the add and search methods return 1-based positions. A caller walks every element with
 * getElementByIndice from 0 to getNbElementTotal() - 1, as WDTableauSimple.setValeur does.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL collection (array, list, associative array...): elements by 0-based index and by key. */
public interface IWDCollection {
	/** The element at the 0-based index, or null. */
	WDObjet getElementByIndice(long pIndice);

	long getNbElementTotal();

	/** True when elements can be added and removed (TableauAjoute...). */
	boolean c();

	/** TableauSupprimeTout. */
	void e();

	/** TableauAjoute: adds pValeur (bit 1 of pOptions: the element itself, otherwise a copy); returns its 1-based index. */
	int a(WDObjet pValeur, int pOptions);

	/** TableauCherche(collection, pMode, ...pArguments): the 1-based index found, -1 when none. */
	int a(int pMode, WDObjet[] pArguments);

	/** The WL type code of the elements. */
	int getTypeElement();

	/** The class of the elements. */
	Class getElementClass();

	/** The element under the key (created when pCreer and missing). */
	WDObjet a(String pCle, boolean pCreer);
}
