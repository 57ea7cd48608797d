/*
 * Exposes the emails of a POP3 session as a JNI-backed collection whose elements are WDEmail
 * objects, addressed by key rather than by position.
 */
package app.email;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailSessionPOP3;

public class EmailPop3Property extends JniCollection
{
	/**
	 * The same session is also passed to the superclass, so both refer to one object.
	 */
	public final WDEmailSessionPOP3 session;

	public EmailPop3Property(WDEmailSessionPOP3 session)
	{
		super(session);
		this.session = session;
	}

	@Override
	public Class getElementClass()
	{
		return WDEmail.class;
	}

	/**
	 * Returning false tells the collection layer not to treat elements as positional.
	 */
	@Override
	public boolean isByIndex()
	{
		return false;
	}

	@Override
	public int getTypeElement()
	{
		return 111;
	}

	/**
	 * The identifier comes from the session for the PROP_EMAILPARINDICE property on each call, so
	 * it follows the session's current state.
	 */
	@Override
	public int getJniId()
	{
		return session.a(EWDPropriete.PROP_EMAILPARINDICE);
	}

}
