/*
 * Element factory for WDHTMLDocument: create makes an empty document object, and createFromValue
 * wraps a native handle as an Element2.
 */
package app.html;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLDocument;

public final class DocumentFactory implements ElementFactory
{

  @Override
  public WDObjet create()
  {
    return new WDHTMLDocument();
  }

  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDHTMLDocument(handle);
  }
}
