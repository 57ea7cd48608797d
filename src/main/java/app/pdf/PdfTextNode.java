/*
 * JniCollection over WDPDFElementTexteWL elements of a WDPDFPageWL, reporting element type 111 and
 * no index access. getJniId passes PROP_ELEMENTTEXTE to the page's a method on each call.
 */
package app.pdf;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL;
import fr.pcsoft.wdjava.pdf.WDPDFPageWL;

public class PdfTextNode
  extends JniCollection
{
  public final WDPDFPageWL page;
  
  public PdfTextNode(WDPDFPageWL page)
  {
    super(page);
    this.page = page;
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
    return WDPDFElementTexteWL.class;
  }
  
  @Override
  public int getJniId()
  {
    return page.a(EWDPropriete.PROP_ELEMENTTEXTE);
  }
}
