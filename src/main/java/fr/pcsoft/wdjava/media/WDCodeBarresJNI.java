/*
 * Wraps a native barcode handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.media;

import app.jni.collection.JniElement;

/**
 * A barcode (its content and type), held by the native barcode module and reached through its handle.
 */
public class WDCodeBarresJNI extends JniElement {

    public WDCodeBarresJNI() {
        super();
    }

    public WDCodeBarresJNI(long handle) {
        super(handle);
    }
}
