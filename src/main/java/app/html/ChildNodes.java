/*
 * Collection of a container's child WDHTMLNoeud elements, keyed rather than indexed, whose native
 * id comes from the owner's own property-code mapping.
 */
package app.html;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * JNI Collection for the Enfants of the Noeud HTML element.<br>
 */

public class ChildNodes extends JniCollection
{
  public final HtmlContainer owner;

  public ChildNodes(final HtmlContainer owner)
  {
    super(owner);
    this.owner = owner;
  }

  @Override
  public Class< ? > getElementClass()
  {
    return WDHTMLNoeud.class;
  }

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

  @Override
  public int getJniId()
  {
    // Under HtmlContainer's mapping, PROP_NOEUDFILS has table code 1 and so yields property code
    // 0.
    return owner.getPropertyCode(EWDPropriete.PROP_NOEUDFILS);
  }
}
