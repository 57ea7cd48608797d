/*
 * Creates SMTP session objects for the element factory, either empty with default settings or
 * bound to an existing native session handle.
 */
package app.email;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmailSessionSMTP;

public final class EmailSmtpSessionFactory implements ElementFactory
{
	@Override
	public WDObjet create()
	{
		return new WDEmailSessionSMTP();
	}

	/**
	 * The handle is wrapped as given, with no check here that it is valid.
	 */
	@Override
	public Element2 createFromValue(long handle)
	{
		return new WDEmailSessionSMTP(handle);
	}
}
