/*
 * Creates POP3 session objects for the element factory, either empty with default settings or
 * bound to an existing native session handle.
 */
package app.email;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmailSessionPOP3;

public final class EmailPop3SessionFactory implements ElementFactory
{
	@Override
	public WDObjet create()
	{
		return new WDEmailSessionPOP3();
	}

	/**
	 * The handle is wrapped as given, with no check here that it is valid.
	 */
	@Override
	public Element2 createFromValue(long handle)
	{
		return new WDEmailSessionPOP3(handle);
	}
}
