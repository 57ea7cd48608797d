package app.http.transfer;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.check.Check;
import app.session.PlatformMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Adapter that wraps an {@link HttpURLConnection} to implement {@link HttpConnection}.
 *
 * <p>It adapts the headers, response code, and stream methods of {@link HttpURLConnection}
 * to the {@link HttpConnection} API.
 *
 */
public class HttpUrlConnectionAdapter implements HttpConnection {
  public HttpURLConnection connection = null;

  public HttpUrlConnectionAdapter(final HttpURLConnection instance) {
    this.connection = instance;
  }

  /**
   * Returns the response headers as a single string, each header written as key,
   * separator and value.
   * @return response headers, with values
   */
  @Override
  public String getHeaders() {
    final StringBuffer strOut = new StringBuffer("");
    if (this.connection != null) {
      int rank = 0;
      while (true) {
        final String key = this.connection.getHeaderFieldKey(rank);
        if (key == null) {
          // A header without a key is written out as its value alone
          final String valeur = this.connection.getHeaderField(rank);
          if (valeur == null) {
            break;
          }
          if (rank > 0) {
            strOut.append(MESSAGES[2]);
          }
          strOut.append(valeur);
        } else {
          final String valeur = this.connection.getHeaderField(rank);
          if (rank > 0) {
            strOut.append(MESSAGES[2]);
          }
          // If the connection reports a key, write out this line as [key] [separator] [value]
          strOut.append(key);
          strOut.append(MESSAGES[0]);
          strOut.append(valeur);
        }
        rank++;
      }
    }
    String fluxLine = strOut.toString();
    if (!fluxLine.startsWith(MESSAGES[1])) {
      // On the native platform, the header without a key is prepended
      if (DeviceInfo.getPlatformMode() == PlatformMode.NATIVE) {
        String responseCode = null;
        try {
          responseCode = this.connection.getHeaderField(null);
        } catch (final NullPointerException exception) {
          Check.logError(MESSAGES[3], exception);
        }

        if (!StringUtils.isEmpty(responseCode)) {
          strOut.insert(0, StringDecoder.toBuilder(responseCode).append(MESSAGES[2]).toString());
          fluxLine = strOut.toString();
        }
      }
    }
    return fluxLine;
  }


  /**
   * Release a HTTP connection resources
   */
  public void close() {
    if (this.connection != null) {
      try {
        final InputStream in = this.connection.getInputStream();
        if (in != null) {
          try {
            in.close();
          } catch (final IOException ioexception) {
            throw ioexception;
          }
        }
      } catch (final IOException exception) {
        // Errors are ignored.
      }
      this.connection.disconnect();
    }
  }

  /**
   * Returns the stream for reading the connection error data.
   * @return the error reading stream
   */
  @Override
  public InputStream getErrorStream() {
    return this.connection != null ? this.connection.getErrorStream() : null;
  }

  /**
   * Returns the response content length specified for the connection.
   * @return the connection response content length
   */
  @Override
  public int getContentLength() {
    return this.connection != null ? this.connection.getContentLength() : 0;
  }

  /**
   * Returns the content type of the connection response.
   * @return the response content type
   */
  @Override
  public String getContentType() {
    return this.connection != null ? this.connection.getContentType() : "";
  }

  /**
   * Returns the connection input stream for reading data.
   * @return the connection input stream
   */
  @Override
  public InputStream getInputStream() {
    try {
      return this.connection != null ? this.connection.getInputStream() : null;
    } catch (final IOException ioexception) {
      // Rethrown unchecked, as the interface declares no checked exception
      throw sneakyThrow(ioexception);
    }
  }


  /**
   * Returns the numeric response code received from a server invoked via the connection.
   * @return response code or -1 in case of errors/failure
   */
  @Override
  public int getResponseCode() {
    try {
      return this.connection != null ? this.connection.getResponseCode() : -1;
    } catch (IOException ioexception) {
      return -1;
    }
  }

  @Override
  public String getResponseMessage() {
    try {
      return this.connection != null ? this.connection.getResponseMessage() : null;
    } catch (IOException ioexception) {
      return null;
    }
  }

  public static String decodeChars(final char[] encodedChars) {
    final int       length   = encodedChars.length;
    final char[] xorKey = {7, 55, 50, 110, 24};
    for(int i        = 0; length > i; ++i) {
      final char encodedChar = encodedChars[i];
      final char xorKeyChar  = xorKey[i % xorKey.length];
      encodedChars[i] = (char) (encodedChar ^ xorKeyChar);
    }
    return StringDecoder.decode(encodedChars);
  }

  public static char[] toXorChars(final String plainText) {
    final char[] chars = plainText.toCharArray();
    if(chars.length == 1) {
      chars[0] ^= 24;
    }
    return chars;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final String[] MESSAGES = {
      // 0
      decodeChars(toXorChars("")),
      // 1
      decodeChars(toXorChars("")),
      // 2
      decodeChars(toXorChars("")),
      // 3
      decodeChars(toXorChars(""))};
}
