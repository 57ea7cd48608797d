/*
 * Presents a zip archive's files as a JniCollection of WDZipFichierArchive elements that are not
 * addressed by index. The native id comes from the archive's PROP_FICHIER property.
 */
package app.zip;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.zip.WDZipArchive;
import fr.pcsoft.wdjava.zip.WDZipFichierArchive;

public class ZipFileArchiveElement
  extends JniCollection
{
  public final WDZipArchive archive;

  public ZipFileArchiveElement(WDZipArchive p_archive)
  {
    super(p_archive);

    // Kept so getJniId can query the archive; it is assigned only after super returns.
    this.archive = p_archive;
  }

  @Override
	public Class getElementClass()
  {
    return WDZipFichierArchive.class;
  }

  @Override
	public boolean isByIndex()
  {
    return false;
  }

  @Override
	public int getJniId()
  {
    return archive.a(EWDPropriete.PROP_FICHIER);
  }

  @Override
	public int getTypeElement()
  {
    return 111;
  }
}
