/*
 * Wraps the platform's X509TrustManager: client checks and the list of accepted issuers are passed
 * through unchanged, and only server checks can end differently.
 */
package app.http.transfer;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the HTTPS option "ignore certificate errors": the platform's verdict, except that a rejected
 * server certificate is accepted while the option's flags are set.
 */
public class PinnedTrustManager implements X509TrustManager {
    private final X509TrustManager platform;
    private final int flags;

    public PinnedTrustManager(X509TrustManager platform, int flags) {
        this.platform = platform;
        this.flags = flags;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Only CertificateException is caught; any other exception from the platform check
        // propagates whatever the flags are.
        try {
            this.platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // With flags 0 the platform's rejection is rethrown and the connection fails; any
            // other value swallows it, and the handshake goes on.
            if (this.flags == 0) {
                throw e;
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.platform.getAcceptedIssuers();
    }
}
