/*
 * Wraps a native zip archive handle. Its files are exposed as a collection, created on the first
 * read of PROP_FICHIER and released along with the archive.
 */
package fr.pcsoft.wdjava.zip;

import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;
import app.zip.ZipFileArchiveElement;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A zip archive, held by the native zip module and reached through its handle.
 */
public class WDZipArchive extends JniElement {

    /**
     * Null until getProp first asks for PROP_FICHIER, then reused on every later read.
     */
    private JniCollection zipFileArchiveElement;

    public WDZipArchive() {
        super();
    }

    public WDZipArchive(long handle) {
        super(handle);
    }

    /** Native id of a property of the archive: its files (..Fichier) are collection 0. */
    public int a(EWDPropriete property) {
        // Returns 0 in every case; any other property is first passed by name to
        // WDErreurManager.a.
        if (property == EWDPropriete.PROP_FICHIER) {
            return 0;
        }
        WDErreurManager.a(property.name());
        return 0;
    }

    @Override
    public WDObjet getProp(EWDPropriete property) {
        switch (property) {
        case PROP_FICHIER:
            if (zipFileArchiveElement == null) {
                zipFileArchiveElement = new ZipFileArchiveElement(this);
            }
            return zipFileArchiveElement;
        default:
            return super.getProp(property);
        }
    }

    @Override
    public void release() {
        // The collection is released after the archive and the field cleared, so a later getProp
        // builds a new one.
        super.release();
        if (zipFileArchiveElement != null) {
            zipFileArchiveElement.release();
            zipFileArchiveElement = null;
        }
    }
}
