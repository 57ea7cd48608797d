/*
 * Wraps a native IMAP session handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniElement;

/**
 * An IMAP session, held by the native e-mail module and reached through its handle.
 */
public class WDEmailSessionIMAP extends JniElement {

    public WDEmailSessionIMAP() {
        super();
    }

    public WDEmailSessionIMAP(long handle) {
        super(handle);
    }
}
