package fr.pcsoft.wdjava.net.ssh;

import app.jni.collection.JniElement;

/**
 * An SSH session, held by the native SSH module and reached through its handle.
 */
public class WDSSHSession extends JniElement {

    public WDSSHSession() {
        super();
    }

    public WDSSHSession(long handle) {
        super(handle);
    }
}
