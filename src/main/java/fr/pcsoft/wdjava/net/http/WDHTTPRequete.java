/*
 * Wraps a native HTTP request handle. Its property ids come from WDHTTPReponse.propertyId, so
 * requests and responses map their headers to the same native id 0.
 */
package fr.pcsoft.wdjava.net.http;

import app.jni.collection.JniElement;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The httpRequête type: a request object held by the native HTTP module, reached through its handle.
 */
public class WDHTTPRequete extends JniElement {

    public WDHTTPRequete() {
        super();
    }

    public WDHTTPRequete(long handle) {
        super(handle);
    }

    /** Native id of a collection property of the request: its headers (..Entête). */
    public int a(EWDPropriete property) {
        return WDHTTPReponse.propertyId(this, property);
    }
}
