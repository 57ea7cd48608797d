package app.http.transfer;

import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

/**
 * Provides access to the headers of an HTTP response as a collection of strings.
 */
public class HttpResponseProperty extends JniCollection {

  public final WDHTTPReponse response;


  /**
   * Creates a new HttpResponseProperty.
   *
   * @param pi_pHttpResponse the HTTP response
   */
  public HttpResponseProperty(final WDHTTPReponse pi_pHttpResponse) {
    super(pi_pHttpResponse);
    this.response = pi_pHttpResponse;
  }

  @Override
  public Class getElementClass() {
    return WDChaine.class;
  }

  @Override
  public boolean isByIndex() {
    return false;
  }

  @Override
  public int getTypeElement() {
    return WDChaine.f();
  }


  @Override
  public int getJniId() {
    return this.response.a(EWDPropriete.PROP_ENTETE);
  }
}
