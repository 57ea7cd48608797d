/*
 * Builds email header objects for the generic element factory, either as a fresh empty instance or
 * as one wrapping an existing native handle.
 */
package app.email;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmailEntete;

public final class EmailHeaderFactory implements ElementFactory
{
	@Override
	public WDObjet create()
	{
		return new WDEmailEntete();
	}

	/**
	 * The handle goes straight to the constructor, so it must already refer to a header on the
	 * native side.
	 */
	@Override
	public Element2 createFromValue(long handle)
	{
		return new WDEmailEntete(handle);
	}
}
