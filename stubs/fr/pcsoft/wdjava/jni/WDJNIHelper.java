// Stand-in (stubs/): the runtime's native library, which cannot be had here. See the class comment below.
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's native library (outside code that cannot be had): the members the Java side calls.
 * It serves the HTTP request of the HTTP module (module 10, call 61: performed here with java.net, the reply kept
 * per thread for the result calls 10/62) and the hash of the cipher module (10/229, mode 0). It holds no native
 * objects, so the handle-based calls (collections, HTML nodes, native streams) report a {@link WDJNIException}.
 */
public final class WDJNIHelper {

    /** "Library loaded": true, this replacement serves the calls. */
    public static boolean c = true;

    private static final int MODULE_HTTP = 10;
    private static final int HTTP_REQUEST = 61;
    private static final int HTTP_RESULT = 62;
    private static final int HASH = 229;
    private static final int CONNECT_TIMEOUT = 200000;

    /** The last reply of the thread's HTTP request. */
    private static final ThreadLocal<Reply> lastReply = new ThreadLocal<>();

    private static final class Reply {
        final String headers;
        final byte[] body;

        Reply(String headers, byte[] body) {
            this.headers = headers;
            this.body = body;
        }
    }

    private WDJNIHelper() {
    }

    /**
     * HTTP request (10, 61): POST with the body when there is one, GET otherwise; the user agent, the extra header
     * lines ("Name: value", one per line) and the content type are sent as handed; 301/302/303 are followed with the
     * same request, the credentials kept for the same origin only. An error status still returns true with its
     * body; false when the server cannot be reached.
     */
    public static boolean a(int module, int call, String url, String userAgent, String headers, byte[] body,
                            String contentType, String login, String password) {
        checkCall(module, call, HTTP_REQUEST);
        lastReply.remove();
        try {
            return request(new URL(url), userAgent, headers, body, contentType, login, password);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean request(URL url, String userAgent, String headers, byte[] body, String contentType,
                                   String login, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (!isEmpty(userAgent)) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (!isEmpty(headers)) {
                for (String line : headers.split("\r\n|\r|\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        connection.addRequestProperty(line.substring(0, colon), line.substring(colon + 1));
                    }
                }
            }
            if (!isEmpty(login) || !isEmpty(password)) {
                String pair = (login == null ? "" : login) + ":" + (password == null ? "" : password);
                connection.setRequestProperty("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
            }
            if (!isEmpty(contentType)) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (body != null && body.length > 0) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            } else {
                connection.setRequestMethod("GET");
            }

            int status = connection.getResponseCode();
            if (status == 301 || status == 302 || status == 303) {
                String location = connection.getHeaderField("Location");
                if (!isEmpty(location)) {
                    URL target = new URL(url, location);
                    boolean sameOrigin = sameOrigin(url, target);
                    connection.disconnect();
                    return request(target, userAgent, headers, body, contentType,
                            sameOrigin ? login : null, sameOrigin ? password : null);
                }
            }

            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] reply = new byte[0];
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    reply = out.toByteArray();
                }
            }
            lastReply.set(new Reply(headerText(connection), reply));
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private static String headerText(HttpURLConnection connection) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            for (String value : header.getValue()) {
                if (text.length() > 0) {
                    text.append("\r\n");
                }
                text.append(header.getKey() == null ? value : header.getKey() + ": " + value);
            }
        }
        return text.toString();
    }

    private static boolean sameOrigin(URL source, URL target) {
        int sourcePort = source.getPort() != -1 ? source.getPort() : source.getDefaultPort();
        int targetPort = target.getPort() != -1 ? target.getPort() : target.getDefaultPort();
        return source.getProtocol().equalsIgnoreCase(target.getProtocol())
                && source.getHost().equalsIgnoreCase(target.getHost())
                && sourcePort == targetPort;
    }

    /** HTTP result (10, 62) as text: 1 = the reply's header lines. */
    public static String c(int module, int call, int kind) {
        checkCall(module, call, HTTP_RESULT);
        Reply reply = lastReply.get();
        if (kind == 1) {
            return reply == null ? "" : reply.headers;
        }
        throw new WDJNIException("HTTP result " + kind + " is not text");
    }

    /** HTTP result (10, 62) as bytes: 2 = the reply's body. */
    public static byte[] e(int module, int call, int kind) {
        checkCall(module, call, HTTP_RESULT);
        Reply reply = lastReply.get();
        if (kind == 2) {
            return reply == null ? new byte[0] : reply.body;
        }
        throw new WDJNIException("HTTP result " + kind + " is not binary");
    }

    /** HTTP result (10, 62) as an object: this replacement keeps no native result object. */
    public static WDObjet f(int module, int call, int kind) {
        checkCall(module, call, HTTP_RESULT);
        throw new WDJNIException("HTTP result " + kind + " is not kept by this library");
    }

    /** Called on the Java side before it reports an unavailable HTTP result: nothing is held here to release. */
    public static void a(boolean flag) {
    }

    /** Hash of the cipher module (10, 229): mode 0 is the MD5 digest of the data. */
    public static byte[] a(int module, int call, int mode, byte[] data, byte[] key) {
        checkCall(module, call, HASH);
        if (mode != 0) {
            throw new WDJNIException("hash mode " + mode + " is not served by this library");
        }
        try {
            return MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            throw new WDJNIException(e.getMessage(), e);
        }
    }

    // Handle-based calls: no native object exists in this replacement, so every handle is unknown.

    public static long a(long handle, String name) {
        throw noObject(handle);
    }

    public static int b(long handle, byte[] buffer, int offset, int length) {
        throw noObject(handle);
    }

    public static void b(long handle, int property, boolean byIndex) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex) {
        throw noObject(handle);
    }

    public static int c(long handle, int property, boolean byIndex) {
        throw noObject(handle);
    }

    public static int f(long handle, int property, boolean byIndex, int value) {
        throw noObject(handle);
    }

    public static int c(long handle, int property, boolean byIndex, long value) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex, boolean value) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex, double value) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex, byte[] value) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex, long element) {
        throw noObject(handle);
    }

    public static int b(long handle, int property, boolean byIndex, long element) {
        throw noObject(handle);
    }

    public static int a(long handle, int property, boolean byIndex, WDPoint value) {
        throw noObject(handle);
    }

    public static int f(long handle, int property, boolean byIndex, String value) {
        throw noObject(handle);
    }

    private static WDJNIException noObject(long handle) {
        return new WDJNIException("no native object for handle " + handle);
    }

    private static void checkCall(int module, int call, int expected) {
        if (module != MODULE_HTTP || call != expected) {
            throw new WDJNIException("call " + module + "/" + call + " is not served by this library");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
