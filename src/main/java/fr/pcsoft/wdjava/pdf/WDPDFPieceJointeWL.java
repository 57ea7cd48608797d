/*
 * Both constructors pass straight to JniElement: one with no handle, one wrapping the native
 * handle given.
 */
package fr.pcsoft.wdjava.pdf;

import app.jni.collection.JniElement;

/**
 * An attachment of a PDF document, held by the native PDF module and reached through its handle.
 */
public class WDPDFPieceJointeWL extends JniElement {

    public WDPDFPieceJointeWL() {
        super();
    }

    public WDPDFPieceJointeWL(long handle) {
        super(handle);
    }
}
