package app.http.transfer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * {@link HostnameVerifier} that checks hostnames with the platform's default verifier.
 *
 * <p>The default verifier is captured when this class is loaded, so that it is still used
 * if this verifier is later installed as the default.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {

  private static final HostnameVerifier PLATFORM_VERIFIER =
      HttpsURLConnection.getDefaultHostnameVerifier();

  /**
   * {@inheritDoc}
   *
   * <p>Returns the result of the platform's default hostname verification for the
   * certificate presented in the session.
   */
  @Override
  public boolean verify(final String hostname, final SSLSession session) {
    return PLATFORM_VERIFIER.verify(hostname, session);
  }
}
