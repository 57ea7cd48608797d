/*
 * Wraps a native HTTP response handle. propertyId maps its single collection property, the
 * headers, to native id 0, and WDHTTPRequete shares the same mapping.
 */
package fr.pcsoft.wdjava.net.http;

import app.jni.collection.JniElement;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * The httpRéponse type: a response object held by the native HTTP module, reached through its handle.
 */
public class WDHTTPReponse extends JniElement {

    public WDHTTPReponse() {
        super();
    }

    public WDHTTPReponse(long handle) {
        super(handle);
    }

    /** Native id of a collection property of the response: its headers (..Entête). */
    public int a(EWDPropriete property) {
        return propertyId(this, property);
    }

    // Requests and responses expose one collection property, their headers, native id 0.
    static int propertyId(JniElement owner, EWDPropriete property) {
        if (property == EWDPropriete.PROP_ENTETE) {
            return 0;
        }
        // Any other property is reported by name through WDErreurManager.a, and 0 is still
        // returned afterwards; owner is not read.
        WDErreurManager.a(property.name());
        return 0;
    }
}
