/*
 * Both constructors pass straight to JniElement: one with no handle, one wrapping the native
 * handle given.
 */
package fr.pcsoft.wdjava.ocr;

import app.jni.collection.JniElement;

/**
 * A block of recognised text, held by the native OCR module and reached through its handle.
 */
public class WDOCRBlocTexte extends JniElement {

    public WDOCRBlocTexte() {
        super();
    }

    public WDOCRBlocTexte(long handle) {
        super(handle);
    }
}
