/*
 * Keeps, per thread, the pieces of the last HTTP reply. The HTTP engine fills them through the
 * setters after c() clears them, and they are read back through d() and f(). a(HttpsURLConnection)
 * adjusts a secure connection from the HTTP option variable and the shared host name verifier.
 */
package fr.pcsoft.wdjava.core.context;

import app.context.ContextBase;
import app.http.transfer.HttpTransfer;

import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTP part of a thread's context: the result of the last request of the Java HTTP engine (headers, body,
 * status message) for HTTPDonneRésultat, and the file a reply is saved to when one is set.
 */
public class WDContexteHTTP extends ContextBase {
    private File destination = null;
    private String headers = "";
    private byte[] body = null;
    private String message = "";

    /** Made per thread on first use (AppContext.get). */
    public WDContexteHTTP() {
    }

    /** Made by the context's factory (HttpContextFactory) for its frame. */
    public WDContexteHTTP(WDContexte owner) {
    }

    /** Prepares a secure connection: certificate errors to ignore (HTTP option variable), host name check. */
    public void a(HttpsURLConnection connection) {
        // A null or zero option keeps the connection's default socket factory. A non-zero value is
        // handed to HttpTransfer to build a factory, and a null factory also keeps the default.
        if (WDVariableHTTP.a != null && WDVariableHTTP.a.getInt() != 0) {
            SSLSocketFactory factory = HttpTransfer.createSocketFactory(WDVariableHTTP.a.getInt());
            if (factory != null) {
                connection.setSSLSocketFactory(factory);
            }
        }
        // Applied only when a shared verifier is set; otherwise the connection keeps its default
        // host name check.
        if (HttpTransfer.hostnameVerifier != null) {
            connection.setHostnameVerifier(HttpTransfer.hostnameVerifier);
        }
    }

    /** File the next reply is written to, or null to keep it in memory. */
    public File e() {
        return this.destination;
    }

    /** Clears the previous result before a new reply is read. */
    public void c() {
        this.headers = "";
        this.body = null;
        this.message = "";
    }

    public void a(String headers) {
        // Null headers and messages are stored as empty strings, so d() and the message never
        // return null; only the body may stay null.
        this.headers = headers != null ? headers : "";
    }

    public void a(byte[] body) {
        this.body = body;
    }

    public void b(String message) {
        this.message = message != null ? message : "";
    }

    /** Header lines of the last reply. */
    public String d() {
        return this.headers;
    }

    /** Body of the last reply. */
    public byte[] f() {
        return this.body;
    }
}
