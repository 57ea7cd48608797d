/*
 * ElementFactory that gives a new WDPDFDocumentWL from create, or one built from a long handle
 * from createFromValue.
 */
package app.pdf;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;

public final class PdfDocumentFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDPDFDocumentWL();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDPDFDocumentWL(handle);
  }
}
