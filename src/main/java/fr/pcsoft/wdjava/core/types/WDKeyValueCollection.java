/*
 * Abstract collection whose elements are reached two ways: in order through the KeyedList built by
 * initList, and by name through the map i. Subclasses create the elements. getItems returns null
 * until initList has run.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.HashMap;
import java.util.List;

import app.wd.variant.KeyedList;
import app.wd.variant.collection.ListCollection;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A collection of named elements, in order and by name (the members of a Variant...): the list and the
 * map `i` are kept in step by KeyedList.
 */
public abstract class WDKeyValueCollection extends ListCollection<WDObjet> {
	/** The elements by name. */
	public final HashMap<String, WDObjet> i = new HashMap<String, WDObjet>();
	protected KeyedList m_liste;

	/** A new element with no name. */
	public abstract WDObjet i();

	/** A new element under the key. */
	public abstract WDObjet a(Object pCle);

	/** Renames the element pAncien to pNouveau; an IllegalArgumentException when pNouveau is taken. */
	public void a(String pAncien, String pNouveau) {
		// The taken-name check comes first, so a failed rename leaves the map unchanged. Only the
		// map i changes here. A missing pAncien adds nothing, and a null pNouveau drops pAncien.
		if (pNouveau != null && i.containsKey(pNouveau)) {
			throw new IllegalArgumentException(pNouveau);
		}
		WDObjet e = pAncien != null ? i.remove(pAncien) : null;
		if (e != null && pNouveau != null) {
			i.put(pNouveau, e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<WDObjet> getItems() {
		return m_liste;
	}

	@Override
	public WDObjet createElement() {
		return i();
	}

	@Override
	public void initList() {
		m_liste = new KeyedList(this);
	}
}
