/*
 * Creates WDEmail instances, either freshly constructed or wrapping the native id passed to
 * createFromValue.
 */
package app.email;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmail;

public final class EmailFactory
  implements ElementFactory
{
  @Override
	public WDObjet create()
  {
    return new WDEmail();
  }

  @Override
	public Element2 createFromValue(long p_id)
  {
    return new WDEmail(p_id);
  }
}
