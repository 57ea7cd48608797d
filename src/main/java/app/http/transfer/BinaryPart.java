/*
 * Supplies raw bytes to a multipart body: their length, the fixed type application/octet-stream,
 * no charset, and the file name as the description. FormPart turns the description into the
 * filename parameter of the disposition.
 */
package app.http.transfer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Binary content of a multipart part (a binary memo or buffer), with its file name if any.
 */
public class BinaryPart implements ContentSource {
  public final MultipartFormEntity entity;
  public final byte[] data;
  public final String filename;

  public BinaryPart(final MultipartFormEntity entity, final byte[] data, final String filename) {
    this.entity = entity;
    this.data = data;
    this.filename = filename;
  }

  @Override
  public long getLength() {
    // The length is the array's byte count, and writeTo writes the same array, so the two always
    // agree.
    return this.data.length;
  }

  @Override
  public String getMimeType() {
    return "application/octet-stream";
  }

  @Override
  public String getCharsetName() {
    // A null charset makes FormPart leave the charset parameter out of Content-Type.
    return null;
  }

  @Override
  public void writeTo(final OutputStream output) throws IOException {
    output.write(this.data);
  }

  @Override
  public String getDescription() {
    return this.filename;
  }
}
