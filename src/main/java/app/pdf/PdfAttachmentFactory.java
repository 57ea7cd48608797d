/*
 * ElementFactory that gives a new WDPDFPieceJointeWL from create, or one built from a long handle
 * from createFromValue.
 */
package app.pdf;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL;

public final class PdfAttachmentFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDPDFPieceJointeWL();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDPDFPieceJointeWL(handle);
  }
}
