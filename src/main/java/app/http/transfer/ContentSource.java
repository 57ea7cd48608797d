package app.http.transfer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Common interface for the content of HTTP multipart body parts.
 *
 * <p>
 * Implementations provide the content for a single {@link FormPart}, exposing its size, MIME type,
 * charset, and the ability to write it to a stream.
 * </p>
 *
 */
public interface ContentSource {
  /**
   * Returns the length of the content in bytes, or a negative value if unknown.
   *
   * @return content length in bytes, or a negative value if unknown
   */
  long getLength();

  /**
   * Returns the MIME type of this content.
   *
   * @return MIME type string
   */
  String getMimeType();

  /**
   * Returns the character set name of this content.
   *
   * @return charset name
   */
  String getCharsetName();

  /**
   * Writes the content to the given output stream.
   *
   * @param output destination stream
   * @throws IOException if an I/O error occurs
   */
  void writeTo(OutputStream output) throws IOException;

  /**
   * Returns a description of this content.
   *
   * @return description string
   */
  String getDescription();

}
