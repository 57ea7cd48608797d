/*
 * Creates WDZipFichierArchive objects for ElementFactory. create returns an empty one, and
 * createFromValue returns one bound to the given native id.
 */
package app.zip;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipFichierArchive;

public final class ZipFileFactory
  implements ElementFactory
{
  @Override
	public WDObjet create()
  {
    return new WDZipFichierArchive();
  }

  @Override
	public Element2 createFromValue(long p_id)
  {
    return new WDZipFichierArchive(p_id);
  }
}
