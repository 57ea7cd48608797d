/*
 * Encodes the text in the constructor and keeps the bytes, so the length and writeTo agree with
 * the chosen charset. MESSAGES holds the literal pieces that FormPart joins into header values.
 */
package app.http.transfer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text content of a multipart part, written in its charset (UTF-8 when none is given).
 */
public class TextPart implements ContentSource {
  /** [0] start of a disposition, [1] its file name, [2] charset parameter, [3] type of a plain text part. */
  public static final String[] MESSAGES = {"form-data; name=\"", "; filename=\"", "; charset=", "text/plain"};

  public final byte[] data;
  public final String mimeType;
  public final Charset charset;

  public TextPart(final String text, final String mimeType, final Charset charset) {
    // A null charset becomes UTF-8, so getCharsetName never returns null and Content-Type always
    // carries a charset.
    this.charset = charset != null ? charset : StandardCharsets.UTF_8;
    this.mimeType = mimeType;
    // The length counts bytes, not characters: "é" is one character but two bytes in UTF-8.
    this.data = text.getBytes(this.charset);
  }

  @Override
  public long getLength() {
    return this.data.length;
  }

  @Override
  public String getMimeType() {
    return this.mimeType;
  }

  @Override
  public String getCharsetName() {
    return this.charset.name();
  }

  @Override
  public void writeTo(final OutputStream output) throws IOException {
    output.write(this.data);
  }

  @Override
  public String getDescription() {
    // A null description keeps the filename parameter out of this part's disposition.
    return null;
  }
}
