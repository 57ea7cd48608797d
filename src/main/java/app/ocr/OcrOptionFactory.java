/*
 * ElementFactory that gives a new WDOCROption from create, or one built from a long handle from
 * createFromValue.
 */
package app.ocr;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ocr.WDOCROption;

public final class OcrOptionFactory
  implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDOCROption();
  }
  
  @Override
  public Element2 createFromValue(long handle)
  {
    return new WDOCROption(handle);
  }
}
