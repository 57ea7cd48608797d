/*
 * Performs one HTTP request and keeps its response in the shared WDContexteHTTP, either through
 * WDJNIHelper when useNativeHttp is set or through HttpURLConnection. sendRequest normalises the
 * URL and opens the connection. It then sets the user agent, extra headers, credentials and
 * content type, and sends a text body, a binary body or none. It follows 301, 302 and 303
 * responses by calling itself with a higher redirect count. The final response goes through an
 * HttpConnection adapter to saveResponse, which stores headers, message and body. copyStream moves
 * the body into a file or memory and reports progress. The static fields are shared by every call,
 * and the static block fills the string table whose fixed indexes the methods use.
 */
package app.http.transfer;

import util.text.StringDecoder;

import android.os.Build;

import app.background.task.DeviceInfo;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexteHTTP;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.i18n.Messages;
import app.check.Check;
import app.session.AppSessionManager;
import app.session.PlatformMode;
import app.type.factory.ObjectFactory;
import app.background.task.StringUtils;
import net.syrovel.ErrorCodeException;
import net.syrovel.UrlUtil;
import app.context.AppContext;
import app.data.config.RequestConfig;
import app.data.json.JsonMapper;

public class HttpTransfer {
    public static final String defaultContentType;
    public static final String defaultCharset;
    public static final String[] stringTable;
    /**
     * Set once in the static block, and true only when the platform mode is DEFAULT and
     * WDJNIHelper.c is true. While it is true, sendRequest and the three getters delegate to
     * WDJNIHelper and skip the Java path entirely.
     */
    public static boolean useNativeHttp = false;
    /**
     * Passed to setConnectTimeout, so it is in milliseconds: 200000 is 200 seconds. It bounds only
     * the connect step, not reading the response.
     */
    public static int connectTimeout = 200000;
    /**
     * When non-null, copyStream parses this into a RequestConfig for progress and ignores
     * callbackName. If parsing fails, the error is logged and no progress is reported.
     */
    public static String configJson = null;
    /**
     * Consulted by copyStream only while configJson is null.
     */
    public static String callbackName = null;
    public static final String defaultUserAgent;
    /**
     * Read chunk size, used only when progress is reported. Otherwise copyStream caps its chunk at
     * 8192 bytes.
     */
    public static int bufferSize = 10000;
    // Redirects followed for one request, as HttpURLConnection's own default
    public static final int MAX_REDIRECTS = 20;

    public static HostnameVerifier hostnameVerifier = null;

    static {
        // Holds 29 entries that the methods below address by fixed index, such as header names,
        // request methods and message keys. All of them are decoded once, at class load.
        String[] arrs = new String[29];
        defaultContentType = decode(HttpTransfer.toChars(""));
        // The results of these calls are discarded; only values assigned to fields or array slots
        // are kept.
        decode(HttpTransfer.toChars(""));
        decode(HttpTransfer.toChars(""));
        defaultCharset = decode(HttpTransfer.toChars(""));
        decode(HttpTransfer.toChars(""));
        decode(HttpTransfer.toChars(""));
        decode(HttpTransfer.toChars(""));
        String string2 = decode(HttpTransfer.toChars(""));
        boolean bl = false;
        arrs[0] = string2;
        arrs[1] = decode(HttpTransfer.toChars(""));
        arrs[2] = decode(HttpTransfer.toChars(""));
        arrs[3] = decode(HttpTransfer.toChars(""));
        arrs[4] = decode(HttpTransfer.toChars(""));
        arrs[5] = decode(HttpTransfer.toChars(""));
        arrs[6] = decode(HttpTransfer.toChars(""));
        arrs[7] = decode(HttpTransfer.toChars(""));
        arrs[8] = decode(HttpTransfer.toChars(""));
        arrs[9] = decode(HttpTransfer.toChars(""));
        arrs[10] = decode(HttpTransfer.toChars(""));
        arrs[11] = decode(HttpTransfer.toChars(""));
        arrs[12] = decode(HttpTransfer.toChars(""));
        arrs[13] = decode(HttpTransfer.toChars(""));
        arrs[14] = decode(HttpTransfer.toChars(""));
        arrs[15] = decode(HttpTransfer.toChars(""));
        arrs[16] = decode(HttpTransfer.toChars(""));
        arrs[17] = decode(HttpTransfer.toChars(""));
        arrs[18] = decode(HttpTransfer.toChars(""));
        arrs[19] = decode(HttpTransfer.toChars(""));
        arrs[20] = decode(HttpTransfer.toChars(""));
        arrs[21] = decode(HttpTransfer.toChars(""));
        arrs[22] = decode(HttpTransfer.toChars(""));
        arrs[23] = decode(HttpTransfer.toChars(""));
        arrs[24] = decode(HttpTransfer.toChars(""));
        arrs[25] = decode(HttpTransfer.toChars(""));
        arrs[26] = decode(HttpTransfer.toChars(""));
        arrs[27] = decode(HttpTransfer.toChars(""));
        arrs[28] = decode(HttpTransfer.toChars(""));
        stringTable = arrs;
        // Read at class load, so AppSessionManager.instance must already exist when this class is
        // first touched.
        defaultUserAgent = AppSessionManager.instance.getApplicationName();
        if (DeviceInfo.getPlatformMode() == PlatformMode.DEFAULT && WDJNIHelper.c) {
            bl = true;
        }
        useNativeHttp = bl;
    }

    /**
     * Callers start with redirects at 0, and each followed redirect passes one more. The native
     * path ignores redirects and returns WDJNIHelper's result. The Java path reports every failure
     * by throwing ErrorCodeException, so it only ever returns true.
     */
    public static final boolean sendRequest(String url, String userAgent, String additionalHeaders, WDObjet body, String contentType, String login, String password, int redirects) {
        if (useNativeHttp) {
            return WDJNIHelper.a(
                    10,
                    61,
                    url,
                    userAgent,
                    additionalHeaders,
                    body == null ? null : body.getDonneeBinaire(),
                    contentType,
                    login,
                    password);
        }
        // An empty URL is rejected before any scheme handling.
        if (url == null || url.equals("")) {
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[13], new String[0]));
        }
        // The lowercase copy is used only for the scheme checks; the URL itself keeps its casing.
        // A URL without either prefix gets stringTable[15] prepended. A URL that is nothing but a
        // prefix is rejected with the same message as an empty one.
        String localUrl = url.toLowerCase();
        if (!localUrl.startsWith(stringTable[15]) && !localUrl.startsWith(stringTable[11])) {
            url = StringDecoder.concat(new StringBuilder(), stringTable[15], url);
        } else if (localUrl.equals(stringTable[15]) || localUrl.equals(stringTable[11])) {
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[13], new String[0]));
        }

        HttpURLConnection connection;
        // Becomes true as soon as the connection is HTTPS. It only adds the extra stringTable[7]
        // line to I/O failure messages; it does not record an actual certificate fault.
        boolean hasCertificateError = false;

        // Opening the connection: failures here are reported as connection errors
        try {
            URL form1 = new URL(url);
            connection = (HttpURLConnection) form1.openConnection();
            if (connection instanceof HttpsURLConnection) {
                hasCertificateError = true;
                // The HTTPS connection is handed to the context before the timeout is set and
                // before anything is sent.
                AppContext.get(WDContexteHTTP.class).a((HttpsURLConnection) connection);
            }
            connection.setConnectTimeout(HttpTransfer.connectTimeout);
            if (PlatformMode.DEFAULT != PlatformMode.DEFAULT && Build.VERSION.SDK_INT < 180) {
                connection.connect();
                connection.disconnect();
            }
        } catch (MalformedURLException ex) {
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[16], new String[0])
                    + "\n" + Messages.getFormattedString(stringTable[12], new String[0]), ex.getMessage());
        } catch (SSLHandshakeException e) {
            // checkCertificateError always throws, so the AssertionError is never reached; it only
            // ends this branch for the compiler.
            HttpTransfer.checkCertificateError(e);
            throw new AssertionError();
        } catch (IOException e) {
            if (hasCertificateError) {
                throw new ErrorCodeException(Messages.getFormattedString(stringTable[16], new String[0])
                        + "\n" + Messages.getFormattedString(stringTable[12], new String[0])
                        + "\n" + Messages.getFormattedString(stringTable[7], new String[0]), e.getMessage());
            } else {
                throw new ErrorCodeException(Messages.getFormattedString(stringTable[16], new String[0])
                        + "\n" + Messages.getFormattedString(stringTable[12], new String[0]), e.getMessage());
            }
        }

        // Declared outside the try so that the finally block can close them after either success
        // or failure.
        OutputStreamWriter loginStream = null;
        OutputStream out = null;

        // Sending the request: any failure here is reported as a transfer error
        try {
            connection.setDoInput(true);
            // The static call changes the default for every HttpURLConnection created later in the
            // process. Redirects are handled in the switch below, so credentials can be dropped
            // when the origin changes.
            HttpURLConnection.setFollowRedirects(false);
            connection.setInstanceFollowRedirects(false);
            // Kept in a local because the redirect call must pass the resolved value, not the
            // possibly empty argument.
            String localUserAgent = StringUtils.isEmpty(userAgent) ? defaultUserAgent : userAgent;
            connection.setRequestProperty(stringTable[10], localUserAgent);
            String s = contentType;
            if (!StringUtils.isEmpty(additionalHeaders)) {
                // Each line is split at its first ':' (char 58). Lines with no colon, or with a
                // colon first, are skipped. The value keeps any space after the colon: "X-Id: 7"
                // gives name "X-Id" and value " 7". addRequestProperty appends, so repeated names
                // accumulate.
                String[] headersArray = StringUtils.splitLines(additionalHeaders);
                for (String string : headersArray) {
                    int indexOfEqual = string.indexOf(58);
                    if (indexOfEqual > 0) {
                        connection.addRequestProperty(string.substring(0, indexOfEqual), string.substring(indexOfEqual + 1));
                    }

                }

            }

            // The header is set when either the login or the password is non-empty, and the token
            // is built from both.
            if (login != null && !login.equals("") || password != null && !password.equals("")) {
                connection.setRequestProperty(stringTable[17], UrlUtil.buildAuthToken(login, password));
            }

            // The content type header is always sent, even when no body follows; an empty argument
            // falls back to defaultContentType.
            if (contentType != null && !contentType.equals("")) {
                s = contentType;
            } else {
                s = defaultContentType;
            }

            String s1 = s;
            connection.setRequestProperty(stringTable[6], s);
            // Text bodies are written with OutputStreamWriter's platform default charset using
            // method stringTable[18]. An empty text body, or no body, uses stringTable[8] and
            // sends nothing. Binary bodies are sent only when their byte array is non-empty.
            if (body != null && !body.isMemoBinaire()) {
                String string2 = body.getString();

                if (string2 != null && !string2.equals("")) {
                    connection.setDoOutput(true);
                    connection.setRequestMethod(stringTable[18]);
                    // Despite its name, this writer carries the request body.
                    loginStream = new OutputStreamWriter(connection.getOutputStream());
                    loginStream.write(string2);
                    loginStream.flush();
                } else {
                    connection.setRequestMethod(stringTable[8]);
                    if (PlatformMode.DEFAULT == PlatformMode.DEFAULT) {
                        connection.connect();
                    }

                }

            } else if (body != null && body.getDonneeBinaire().length != 0) {
                // getOutputStream may return null through an adapter, so the write is guarded.
                connection.setDoOutput(true);
                connection.setRequestMethod(stringTable[18]);
                out = connection.getOutputStream();
                if (out != null) {
                    out.write(body.getDonneeBinaire());
                    out.flush();
                }

            } else {
                connection.setRequestMethod(stringTable[8]);
                if (PlatformMode.DEFAULT == PlatformMode.DEFAULT) {
                    connection.connect();
                }

            }

            // Only 301, 302 and 303 are followed. Any other status, or one of these without a
            // Location value, leaves the switch and goes on to saveResponse.
            switch (connection.getResponseCode()) {
                case 301:
                case 302:
                case 303:
                    String headerField = connection.getHeaderField(stringTable[19]);
                    if (!StringUtils.isEmpty(headerField)) {
                        URL target = new URL(connection.getURL(), headerField);
                        // Credentials go to the next hop only when scheme, host and effective port
                        // all match. Extra headers and the body are passed on in every case.
                        boolean keepCredentials = isSameOrigin(connection.getURL(), target);
                        connection.disconnect();
                        // The check runs after disconnecting. Starting from 0, twenty redirects
                        // are followed and the next one throws. The ProtocolException is caught
                        // below and reported as a transfer error.
                        if (redirects >= MAX_REDIRECTS) {
                            throw new ProtocolException("Server redirected too many times (" + MAX_REDIRECTS + ")");
                        }
                        boolean response = sendRequest(target.toString(), localUserAgent, additionalHeaders, body, s1,
                                keepCredentials ? login : null, keepCredentials ? password : null, redirects + 1);
                        return response;
                    }
            }

        } catch (Exception ex) {
            // Every failure after the connection opens, including redirect failures, is reported
            // under the stringTable[9] message with the cause's text.
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[9], new String[0]), ex.getMessage());
        } finally {
            // Close errors are ignored. On a redirect, these streams are closed only after the
            // recursive call returns.
            if (loginStream != null) {
                try {
                    loginStream.close();
                } catch (IOException ignored) {
                    /* do nothing */
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    /* do nothing */
                }
            }

        }

        // Reached only when no redirect was followed. The adapter is closed even if saveResponse
        // throws.
        HttpUrlConnectionAdapter httpUrlConnection = null;
        try {
            httpUrlConnection = new HttpUrlConnectionAdapter(connection);
            saveResponse(httpUrlConnection);
            return true;
        } finally {
            if (httpUrlConnection != null) {
                httpUrlConnection.close();
            }

        }

    }

    private static boolean isSameOrigin(URL source, URL target) {
        int sourcePort = source.getPort() != -1 ? source.getPort() : source.getDefaultPort();
        int targetPort = target.getPort() != -1 ? target.getPort() : target.getDefaultPort();
        return source.getProtocol().equalsIgnoreCase(target.getProtocol())
                && source.getHost().equalsIgnoreCase(target.getHost())
                && sourcePort == targetPort;
    }

    public static final void saveResponse(HttpConnection connection) {
        WDContexteHTTP httpContext = AppContext.get(WDContexteHTTP.class);
        InputStream responseStream = null;
        // The output file is read from the context before httpContext.c() runs.
        File outputFile = httpContext.e();
        httpContext.c();
        boolean error = false;
        int code = connection.getResponseCode();

        // Codes of 400 and above are still stored, but their body comes from the error stream. A
        // negative code is treated as a connection failure and nothing is stored.
        if (code >= 400) {
            error = true;
        } else if (code < 0) {
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[16], new String[0])
                    + "\n" + Messages.getFormattedString(stringTable[12], new String[0]));
        }

        // A target file that does not exist is dropped, and the body is kept in memory instead.
        if (outputFile != null) {
            if (!outputFile.exists()) {
                outputFile = null;
            }

        }

        try {
            OutputStream buffer = null;

            // Headers are stored before the body is read, so they stay in the context even if
            // reading fails.
            httpContext.a(connection.getHeaders());

            if (error) {
                responseStream = connection.getErrorStream();
            } else {
                responseStream = connection.getInputStream();
            }

            // A null stream stores no body, but the response message below is still recorded.
            if (responseStream != null) {
                if (outputFile != null) {
                    buffer = new BufferedOutputStream(new FileOutputStream(outputFile));
                } else {
                    buffer = new ByteArrayOutputStream();
                }

                // copyStream closes both streams, so the file is complete once this returns.
                HttpTransfer.copyStream(responseStream, buffer, connection.getContentLength());
                // Only an in-memory body is put into the context; a file body stays on disk.
                if (outputFile == null && buffer instanceof ByteArrayOutputStream) {
                    httpContext.a(((ByteArrayOutputStream) buffer).toByteArray());
                }

            }

            httpContext.b(connection.getResponseMessage());

        } catch (SSLHandshakeException e) {
            // This always throws, so a handshake failure while reading becomes an
            // ErrorCodeException rather than a silent return.
            HttpTransfer.checkCertificateError(e);
        } catch (IOException e) {
            Check.logError(stringTable[27], e);
            throw new ErrorCodeException(Messages.getFormattedString(stringTable[9], new String[0]), e.getMessage());
        }

    }

    /**
     * Never returns normally. An expired certificate maps to 100140 and any other
     * CertificateException to 100137. Anything else throws with the cause's message, or the
     * handshake exception's own message when there is no cause.
     */
    public static final void checkCertificateError(SSLHandshakeException e) {
        Throwable cause = e.getCause();
        if (cause instanceof CertificateException) {
            if (cause instanceof CertificateExpiredException) {
                throw new ErrorCodeException(100140, cause.getMessage());
            } else {
                throw new ErrorCodeException(100137, cause.getMessage());
            }
        }
        throw new ErrorCodeException((cause != null ? cause : e).getMessage());
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust store. The first manager
     * is wrapped in PinnedTrustManager together with the given flags. On any failure the error is
     * logged and null is returned, so callers must handle null.
     */
    public static final SSLSocketFactory createSocketFactory(int flags) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] as = tmf.getTrustManagers();
            X509TrustManager i = (X509TrustManager) as[0];
            TrustManager[] wrapperTrustManager = {new PinnedTrustManager(i, flags)};
            SSLContext sslContext = SSLContext.getInstance(stringTable[26]);
            sslContext.init(null, wrapperTrustManager, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Check.logError(stringTable[25], e);
            return null;
        }
    }

    /**
     * Both streams are closed before this returns, whether it succeeds or fails. The progress
     * source is the parsed configJson if set, otherwise the callback named by callbackName,
     * otherwise none.
     */
    public static final void copyStream(InputStream in, OutputStream out, int contentLength) throws IOException {
        OutputStream outputStream = out;
        InputStream inputStream = in;
        try {
            String s = HttpTransfer.configJson;
            RequestConfig requestConfig = null;

            WDCallback callback;
            if (s != null) {
                try {
                    String string2 = HttpTransfer.configJson;
                    RequestConfig config = JsonMapper.fromJson(new WDChaine(string2), RequestConfig.class);
                    requestConfig = config;
                } catch (Exception ex) {
                    Check.logError(stringTable[5], ex);
                }

                callback = null;
            } else {
                String callbackName = HttpTransfer.callbackName;
                if (callbackName != null) {
                    callback = WDCallback.a(callbackName, -1);
                } else {
                    callback = null;
                }

            }

            // The length is reported as the total in progress updates. Without progress, the chunk
            // is the length capped at 8192: 500 gives 500 bytes, 20000 gives 8192, and 0 gives
            // 8192.
            int length = Math.abs(contentLength);
            int maxLength = requestConfig != null || callback != null ? HttpTransfer.bufferSize : length > 0 ? Math.min(length, 8192) : 8192;
            byte[] buffer = new byte[maxLength];
            int total = 0;
            while (true) {
                // Reading stops only at -1; a read of 0 bytes simply loops again.
                int bytesRead = inputStream.read(buffer, 0, maxLength);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
                total += bytesRead;
                // Config progress takes precedence, and the callback is skipped for this chunk.
                if (requestConfig != null) {
                    requestConfig.updateProgress(total, 0, length);
                    continue;
                }
                if (callback == null) continue;
                // The callback receives the total length and the bytes transferred so far
                int argCount = callback.b();
                WDObjet[] args = new WDObjet[argCount];
                // The array length comes from callback.b(). Only the first two slots are filled,
                // and any further slots stay null.
                if (argCount > 0) {
                    WDObjet value = ObjectFactory.createEmpty(8);
                    value.setValeur(length);
                    args[0] = value;
                }
                if (argCount > 1) {
                    WDObjet value = ObjectFactory.createEmpty(8);
                    value.setValeur(total);
                    args[1] = value;
                }
                // The callback runs synchronously once per chunk on the reading thread, so a slow
                // callback slows the transfer.
                callback.execute(args);
            }
            outputStream.flush();
        } finally {
            // The parameters are closed here; the locals above refer to the same streams.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException iOException) {
                    // empty catch block
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException iOException) {
                    // empty catch block
                }
            }
        }
    }

    /**
     * Only single-character strings are altered, XORed with 54. Any other string's characters come
     * back unchanged.
     */
    public static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (54 ^ chars[0]);
        }
        return chars;
    }

    // XOR with a five-value repeating key
    public static String decode(char[] chars) {
        // The passed array is changed in place. The key value is chosen by index mod 5: index 7
        // gives 7 % 5 = 2, so that character is XORed with 110.
        int length = chars.length;
        for (int i = 0; length > i; ++i) {
            int n;
            switch (i % 5) {
                case 0: {
                    n = 124;
                    break;
                }
                case 1: {
                    n = 127;
                    break;
                }
                case 2: {
                    n = 110;
                    break;
                }
                case 3: {
                    n = 53;
                    break;
                }
                default: {
                    n = 54;
                }
            }
            chars[i] = (char) (chars[i] ^ n);
        }
        return StringDecoder.toText(chars);
    }

    public static final void doNothing() {
    }

    /**
     * All three getters synchronize on the class. On the Java path, WDJNIHelper.a(true) is called
     * first in DEFAULT mode, then the stringTable[24] message is raised through WDErreurManager
     * and null is returned.
     */
    public static final synchronized WDObjet getNativeObject() {
        if (useNativeHttp) {
            return WDJNIHelper.f(10, 62, 5);
        }
        if (DeviceInfo.getPlatformMode() == PlatformMode.DEFAULT) {
            WDJNIHelper.a(true);
        }
        WDErreurManager.a(Messages.getFormattedString(stringTable[24], new String[0]));
        return null;
    }

    public static final synchronized String getSessionString() {
        if (useNativeHttp) {
            return WDJNIHelper.c(10, 62, 1);
        }
        WDContexteHTTP httpContext = AppContext.get(WDContexteHTTP.class);
        // Without an HTTP context this returns an empty string rather than null.
        return httpContext != null ? httpContext.d() : "";
    }

    public static final synchronized byte[] getResponseBytes() {
        if (useNativeHttp) {
            return WDJNIHelper.e(10, 62, 2);
        }
        WDContexteHTTP httpContext = AppContext.get(WDContexteHTTP.class);
        // Without an HTTP context this returns null, so callers must check the result.
        return httpContext != null ? httpContext.f() : null;
    }

}
