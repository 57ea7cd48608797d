/*
 * ElementFactory that gives a new WDPDFPageWL from create, or one built from a long handle from
 * createFromValue.
 */
package app.pdf;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.pdf.WDPDFPageWL;

public final class PdfPageFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDPDFPageWL();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDPDFPageWL(handle);
  }
}
