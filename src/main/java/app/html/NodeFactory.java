/*
 * Element factory for WDHTMLNoeud: create returns an unbound node, and createFromValue wraps an
 * existing native handle.
 */
package app.html;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

public final class NodeFactory implements ElementFactory
{

  @Override
  public WDObjet create()
  {
    return new WDHTMLNoeud();
  }

  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDHTMLNoeud(handle);
  }
}
