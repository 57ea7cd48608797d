/*
 * Attachment of an e-mail held natively, built either empty or around an existing native handle.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniElement;

/**
 * An attachment of an e-mail, held by the native e-mail module and reached through its handle.
 */
public class WDEmailAttache extends JniElement {

    public WDEmailAttache() {
        super();
    }

    public WDEmailAttache(long handle) {
        super(handle);
    }
}
