/*
 * Both constructors pass straight to JniElement: one with no handle, one wrapping the native
 * handle given.
 */
package fr.pcsoft.wdjava.ocr;

import app.jni.collection.JniElement;

/**
 * The options of a text recognition, held by the native OCR module and reached through its handle.
 */
public class WDOCROption extends JniElement {

    public WDOCROption() {
        super();
    }

    public WDOCROption(long handle) {
        super(handle);
    }
}
