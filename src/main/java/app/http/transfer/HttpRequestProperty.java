/*
 * Exposes the headers of a WDHTTPRequete as a keyed collection of WDChaine elements. The request
 * goes to JniCollection and is also kept so that getJniId can query it.
 */
package app.http.transfer;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Provides access to the headers of an HTTP request as a collection of strings.
 */
public class HttpRequestProperty extends JniCollection {

  public final WDHTTPRequete request;


  public HttpRequestProperty(final WDHTTPRequete pi_pHttpRequete) {
    super(pi_pHttpRequete);
    this.request = pi_pHttpRequete;
  }

  @Override
  public Class getElementClass() {
    return WDChaine.class;
  }

  @Override
  public boolean isByIndex() {
    // False means the elements are reached by key rather than by position.
    return false;
  }

  @Override
  public int getTypeElement() {
    return WDChaine.f();
  }


  @Override
  public int getJniId() {
    return this.request.a(EWDPropriete.PROP_ENTETE);
  }
}
