/*
 * Native zip entry wrapper, built empty or around an existing native handle given as a long.
 */
package fr.pcsoft.wdjava.zip;

import app.jni.collection.JniElement;

/**
 * A file of a zip archive, held by the native zip module and reached through its handle.
 */
public class WDZipFichierArchive extends JniElement {

    public WDZipFichierArchive() {
        super();
    }

    public WDZipFichierArchive(long handle) {
        super(handle);
    }
}
