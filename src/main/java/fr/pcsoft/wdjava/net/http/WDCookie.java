/*
 * Wraps a native HTTP cookie handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.net.http;

import app.jni.collection.JniElement;

/**
 * The cookie type of the HTTP functions, held by the native HTTP module and reached through its handle.
 */
public class WDCookie extends JniElement {

    public WDCookie() {
        super();
    }

    public WDCookie(long handle) {
        super(handle);
    }
}
