/*
 * Wraps a native HTML attribute handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.html;

import app.jni.collection.JniElement;

/**
 * An attribute of an HTML node, held by the native HTML module and reached through its handle.
 */
public class WDHTMLAttribut extends JniElement {

    public WDHTMLAttribut() {
        super();
    }

    public WDHTMLAttribut(long handle) {
        super(handle);
    }
}
