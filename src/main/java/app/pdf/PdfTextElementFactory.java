/*
 * ElementFactory that gives a new WDPDFElementTexteWL from create, or one built from a long handle
 * from createFromValue.
 */
package app.pdf;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL;

public final class PdfTextElementFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDPDFElementTexteWL();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDPDFElementTexteWL(handle);
  }
}
