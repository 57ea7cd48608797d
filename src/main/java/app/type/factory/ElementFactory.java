package app.type.factory;

import app.jni.collection.Element2;
import fr.pcsoft.wdjava.core.WDObjet;

/** Allocator of a type whose objects can also stand for an existing native object (by its handle or id). */
public interface ElementFactory extends ObjectFactory2<WDObjet> {
	/** The object standing for the native object pValeur. */
	Element2 createFromValue(long pValeur);
}
