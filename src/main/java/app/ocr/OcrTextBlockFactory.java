/*
 * ElementFactory that gives a new WDOCRBlocTexte from create, or one built from a long handle from
 * createFromValue.
 */
package app.ocr;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ocr.WDOCRBlocTexte;

public final class OcrTextBlockFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDOCRBlocTexte();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDOCRBlocTexte(handle);
  }
}
