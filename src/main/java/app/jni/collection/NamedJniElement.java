/*
 * Pairs a native collection with a string key, both fixed at construction, and reports the
 * collection's type name as its own.
 */
package app.jni.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** The element of a native collection under a key (coll["key"]). */
public class NamedJniElement extends WDObjet {
	public final JniCollection collection;
	public final String key;

	public NamedJniElement(JniCollection pCollection, String pKey) {
		collection = pCollection;
		key = pKey;
	}

	@Override
	public String getNomType() {
		return collection.getNomType();
	}
}
