package app.http.transfer;

import java.io.InputStream;

/**
 * Interface for HTTP(S) connections.
 *
 * <p>
 * Defines the essential HTTP connection operations.
 * </p>
 *
 */
public interface HttpConnection {

  /**
   * Returns the input stream for reading the connection response data.
   * @return the connection input stream
   */
  public InputStream getInputStream();


  /**
   * Returns the stream for reading the connection error data.
   * @return the stream for reading error response
   */
  public InputStream getErrorStream();


  /**
   * Returns the response content length specified for the connection.
   * @return the connection response content length
   */
  public int getContentLength();


  /**
   * Returns the content type of the connection response.
   * @return the response content type
   */
  public String getContentType();

  /**
   * Returns the response headers as a single string, each header written as key,
   * separator and value.
   * @return response headers, with values
   */
  public String getHeaders();


  /**
   * Returns the numeric response code received from a server invoked via the connection.
   * @return response code or -1 in case of errors/failure
   */
  public int getResponseCode();


  public String getResponseMessage();
}
