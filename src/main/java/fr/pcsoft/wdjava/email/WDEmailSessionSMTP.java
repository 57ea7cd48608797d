/*
 * Wraps a native SMTP session handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniElement;

/**
 * An SMTP session, held by the native e-mail module and reached through its handle.
 */
public class WDEmailSessionSMTP extends JniElement {

    public WDEmailSessionSMTP() {
        super();
    }

    public WDEmailSessionSMTP(long handle) {
        super(handle);
    }
}
