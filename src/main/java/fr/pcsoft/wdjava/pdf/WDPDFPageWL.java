/*
 * Wraps a native PDF page handle and exposes its text elements as one collection, built on the
 * first PROP_ELEMENTTEXTE read and kept. Property ids are translated through PdfPagePropertyMap.
 * release frees the page's handle and then the collection.
 */
package fr.pcsoft.wdjava.pdf;

import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;
import app.pdf.PdfPagePropertyMap;
import app.pdf.PdfTextNode;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A page of a PDF document, held by the native PDF module and reached through its handle.
 */
public class WDPDFPageWL extends JniElement {

    private JniCollection pdfTextNode;

    public WDPDFPageWL() {
        super();
    }

    public WDPDFPageWL(long handle) {
        super(handle);
    }

    /** Native id of a property of the WDPDFPageWL (its rank in the property map, from 0). */
    public int a(EWDPropriete property) {
        // switchMap holds rank plus one per property ordinal, 0 when absent; e.g. an entry of 5
        // gives id 4.
        int index = PdfPagePropertyMap.switchMap[property.ordinal()];
        if (index != 0) {
            return index - 1;
        }
        // An unknown property goes to WDErreurManager, and the method then answers 0.
        WDErreurManager.a(property.name());
        return 0;
    }

    @Override
    public WDObjet getProp(EWDPropriete property) {
        switch (property) {
        case PROP_ELEMENTTEXTE:
            if (pdfTextNode == null) {
                pdfTextNode = new PdfTextNode(this);
            }
            return pdfTextNode;
        default:
            return super.getProp(property);
        }
    }

    @Override
    public void release() {
        super.release();
        // Reset to null so a later read rebuilds the collection instead of returning a released
        // one.
        if (pdfTextNode != null) {
            pdfTextNode.release();
            pdfTextNode = null;
        }
    }
}
