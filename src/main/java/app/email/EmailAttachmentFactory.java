/*
 * Builds WDEmailAttache objects for ElementFactory. create returns an empty attachment, and
 * createFromValue returns one bound to the given native id.
 */
package app.email;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.email.WDEmailAttache;

public final class EmailAttachmentFactory
  implements ElementFactory
{
  @Override
	public WDObjet create()
  {
    return new WDEmailAttache();
  }

  @Override
	public Element2 createFromValue(long p_id)
  {
    return new WDEmailAttache(p_id);
  }
}
