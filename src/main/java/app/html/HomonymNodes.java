/*
 * Collection of the WDHTMLNoeud nodes that a node returns for PROP_NOEUDHOMONYME, keyed rather
 * than indexed, under the shared type code 111.
 */
package app.html;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * JNI Collection for NoeudHomonyme of the Noeud HTML element.<br>
 */

public class HomonymNodes extends JniCollection
{
  public final WDHTMLNoeud node;

  public HomonymNodes(final WDHTMLNoeud node)
  {
    // The base class also receives the node; getJniId queries this typed field.
    super(node);
    this.node = node;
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
    // The id is re-read from the node on every call.
    return node.a(EWDPropriete.PROP_NOEUDHOMONYME);
  }
}
