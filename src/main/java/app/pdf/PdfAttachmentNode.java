/*
 * JniCollection over WDPDFPieceJointeWL elements of a WDPDFDocumentWL, reporting element type 111
 * and no index access. getJniId asks the document's a method for PROP_PIECEJOINTE on each call
 * instead of caching the value.
 */
package app.pdf;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;
import fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL;

public class PdfAttachmentNode
  extends JniCollection
{
  /**
   * The same document is also passed to the super constructor.
   */
  public final WDPDFDocumentWL document;
  
  public PdfAttachmentNode(WDPDFDocumentWL document)
  {
    super(document);
    this.document = document;
  }
  
  @Override
  public int getTypeElement()
  {
    return 111;
  }
  
  @Override
  public boolean isByIndex()
  {
    return false;
  }
  
  @Override
  public Class getElementClass()
  {
    return WDPDFPieceJointeWL.class;
  }
  
  @Override
  public int getJniId()
  {
    return document.a(EWDPropriete.PROP_PIECEJOINTE);
  }
}
