/*
 * Element factory for WDHTMLAttribut: create returns a new unbound attribute, and createFromValue
 * wraps an existing native handle as an Element2.
 */
package app.html;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLAttribut;

public final class AttributeFactory implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTMLAttribut();
  }
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDHTMLAttribut(handle);
  }
}
