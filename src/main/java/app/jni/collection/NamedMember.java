/*
 * Holds a member name and a WDObjet value. Reads go through the value's getValeur and give
 * WDObjet.NULL while no value is set. Writes store getClone of the assigned value's getValeur, or
 * null for a null argument. Indexing and element lookup pass through to the held value.
 */
package app.jni.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A named member of a dynamic object (a Variant's member): a name and the value it holds (null until set). */
public abstract class NamedMember<T> extends WDObjet {
	public String membreName;
	public WDObjet value;

	public NamedMember(String pNom, WDObjet pValeur) {
		membreName = pNom;
		value = pValeur;
	}

	/** The properties the member answers to. */
	public abstract EWDPropriete[] getSupportedProperties();

	/** The runtime's id of the member type. */
	public abstract int getTypeId();

	@Override
	public WDObjet getValeur() {
		return value != null ? value.getValeur() : WDObjet.NULL;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		value = pValeur == null ? null : pValeur.getValeur().getClone();
	}

	@Override
	public WDObjet get(int pIndice) {
		// Indexes the unwrapped value, so an unset member indexes WDObjet.NULL.
		return getValeur().get(pIndice);
	}

	@Override
	public WDObjet getElement(String pNom, boolean pErreur) {
		// Without a value, lookup falls back to WDObjet's own getElement.
		return value != null ? value.getElement(pNom, pErreur) : super.getElement(pNom, pErreur);
	}
}
