/*
 * Exposes the attributes of a WDHTMLNoeud as a native-backed JniCollection of WDHTMLAttribut
 * elements, addressed by key rather than by position.
 */
package app.html;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLAttribut;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * JNI Collection for Attributs of the Noeud HTML element.<br>
 */

public class Attributes2 extends JniCollection
{
  public final WDHTMLNoeud node;

  public Attributes2(final WDHTMLNoeud node)
  {
    super(node);
    this.node = node;
  }

  @Override
  public Class< ? > getElementClass()
  {
    return WDHTMLAttribut.class;
  }

  @Override
  public boolean isByIndex()
  {
    return false;
  }

  @Override
  public int getTypeElement()
  {
    // Attributes2, AttributesByName, ChildNodes, ChildNodesByName and HomonymNodes all return 111,
    // whatever element class they hold.
    return 111;
  }

  @Override
  public int getJniId()
  {
    // The native id is asked of the node for PROP_ATTRIBUT on each call rather than stored.
    return node.a(EWDPropriete.PROP_ATTRIBUT);
  }
}
