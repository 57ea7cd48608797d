/*
 * Both constructors pass straight to JniElement: one with no handle, one wrapping the native
 * handle given.
 */
package fr.pcsoft.wdjava.pdf;

import app.jni.collection.JniElement;

/**
 * A text element of a PDF page, held by the native PDF module and reached through its handle.
 */
public class WDPDFElementTexteWL extends JniElement {

    public WDPDFElementTexteWL() {
        super();
    }

    public WDPDFElementTexteWL(long handle) {
        super(handle);
    }
}
