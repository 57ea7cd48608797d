/*
 * Builds WDHTTPRequete objects for ElementFactory callers, either through the no-argument
 * constructor in create or bound to an existing long handle in createFromValue.
 */
package app.http.transfer;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Factory creating WDHTTPRequete objects.
 */
public final class WDHTTPRequeteFactory implements ElementFactory {

  @Override
  public WDObjet create() {
    return new WDHTTPRequete();
  }

  @Override
  public Element2 createFromValue(final long pi_ullHandle) {
    return new WDHTTPRequete(pi_ullHandle);
  }
}
