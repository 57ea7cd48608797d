/*
 * Pairs a native collection with an integer position, both fixed at construction, and reports the
 * collection's type name as its own.
 */
package app.jni.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** The element of a native collection at an index (coll[i]). */
public class IndexedJniElement extends WDObjet {
	public final JniCollection collection;
	public final int index;

	public IndexedJniElement(JniCollection pCollection, int pIndex) {
		collection = pCollection;
		index = pIndex;
	}

	@Override
	public String getNomType() {
		return collection.getNomType();
	}
}
