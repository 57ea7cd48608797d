/*
 * Builds WDCookie objects for ElementFactory callers, either through the no-argument constructor
 * or from an existing long id in createFromValue.
 */
package app.http.transfer;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDCookie;

/**
 * Factory creating WDCookie objects.
 */
public final class WDCookieFactory implements ElementFactory {

  @Override
  public WDObjet create() {
    return new WDCookie();
  }

  @Override
  public Element2 createFromValue(final long pi_lId) {
    return new WDCookie(pi_lId);
  }
}
