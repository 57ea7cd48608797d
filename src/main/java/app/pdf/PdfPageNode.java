/*
 * JniCollection over WDPDFPageWL elements of a WDPDFDocumentWL, reporting element type 111 and no
 * index access. getJniId passes PROP_PAGE to the document's a method on each call and returns the
 * result.
 */
package app.pdf;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;
import fr.pcsoft.wdjava.pdf.WDPDFPageWL;

public class PdfPageNode
  extends JniCollection
{
  public final WDPDFDocumentWL document;
  
  public PdfPageNode(WDPDFDocumentWL document)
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
    return WDPDFPageWL.class;
  }
  
  @Override
  public int getJniId()
  {
    return document.a(EWDPropriete.PROP_PAGE);
  }
}
