/*
 * Wraps a native PDF document handle and exposes its pages and attachments as collections built on
 * first read. Both collections are kept, so later reads return the same object. Property ids are
 * translated through PdfDocumentPropertyMap. release frees the document's own handle first, then
 * both collections.
 */
package fr.pcsoft.wdjava.pdf;

import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;
import app.pdf.PdfAttachmentNode;
import app.pdf.PdfDocumentPropertyMap;
import app.pdf.PdfPageNode;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A PDF document, held by the native PDF module and reached through its handle.
 */
public class WDPDFDocumentWL extends JniElement {

    /**
     * Built on the first read of PROP_PAGE and reused after that; null again after release.
     */
    private JniCollection pdfPageNode;

    private JniCollection pdfAttachmentNode;

    public WDPDFDocumentWL() {
        super();
    }

    public WDPDFDocumentWL(long handle) {
        super(handle);
    }

    /** Native id of a property of the WDPDFDocumentWL (its rank in the property map, from 0). */
    public int a(EWDPropriete property) {
        // switchMap holds rank plus one per property ordinal, with 0 for a property the map lacks;
        // e.g. an entry of 3 gives id 2.
        int index = PdfDocumentPropertyMap.switchMap[property.ordinal()];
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
        case PROP_PAGE:
            if (pdfPageNode == null) {
                pdfPageNode = new PdfPageNode(this);
            }
            return pdfPageNode;
        case PROP_PIECEJOINTE:
            if (pdfAttachmentNode == null) {
                pdfAttachmentNode = new PdfAttachmentNode(this);
            }
            return pdfAttachmentNode;
        default:
            // Every other property is left to JniElement.
            return super.getProp(property);
        }
    }

    @Override
    public void release() {
        super.release();
        // Fields are reset to null, so a read after release builds a fresh collection.
        if (pdfPageNode != null) {
            pdfPageNode.release();
            pdfPageNode = null;
        }
        if (pdfAttachmentNode != null) {
            pdfAttachmentNode.release();
            pdfAttachmentNode = null;
        }
    }
}
