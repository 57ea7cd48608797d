/*
 * Creates WDZipArchive objects for ElementFactory, either empty or wrapping the native id passed
 * to createFromValue.
 */
package app.zip;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipArchive;

public final class ZipArchiveFactory
  implements ElementFactory
{
  @Override
	public WDObjet create()
  {
    return new WDZipArchive();
  }

  @Override
	public Element2 createFromValue(long p_id)
  {
    return new WDZipArchive(p_id);
  }
}
