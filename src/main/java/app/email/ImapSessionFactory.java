/*
 * Creates WDEmailSessionIMAP objects for ElementFactory, either empty or bound to the native id
 * given to createFromValue.
 */
package app.email;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmailSessionIMAP;

public final class ImapSessionFactory
  implements ElementFactory
{
  @Override
	public WDObjet create()
  {
    return new WDEmailSessionIMAP();
  }

  @Override
	public Element2 createFromValue(long p_id)
  {
    return new WDEmailSessionIMAP(p_id);
  }
}
