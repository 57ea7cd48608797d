/*
 * Header of an e-mail held natively, built either empty or around an existing native handle.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniElement;

/**
 * A header of an e-mail, held by the native e-mail module and reached through its handle.
 */
public class WDEmailEntete extends JniElement {

    public WDEmailEntete() {
        super();
    }

    public WDEmailEntete(long handle) {
        super(handle);
    }
}
