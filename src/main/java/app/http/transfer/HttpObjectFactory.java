/*
 * ElementFactory for HTTP responses: create returns a new empty WDHTTPReponse, and createFromValue
 * passes its long handle to the WDHTTPReponse constructor.
 */
package app.http.transfer;

import app.type.factory.ElementFactory;

import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

public final class HttpObjectFactory implements ElementFactory {
	@Override
	public WDObjet create() {
		return new WDHTTPReponse();
	}

	@Override
	public Element2 createFromValue(long handle) {
		return new WDHTTPReponse(handle);
	}
}
