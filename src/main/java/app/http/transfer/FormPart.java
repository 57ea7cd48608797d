/*
 * Builds both header fields of a part in the constructor from its name and content source, so they
 * exist before anything is written.
 */
package app.http.transfer;

/**
 * One named part of a multipart form body: its header fields and its content.
 */
public class FormPart {
  public final String name;
  public final ContentSource body;
  public final FormFields fields = new FormFields();

  public FormPart(final String name, final ContentSource body) {
    this.name = name;
    this.body = body;
    // Name "photo" with description "a.jpg" gives form-data; name="photo"; filename="a.jpg";
    // without a description the filename parameter is left out.
    final StringBuilder disposition = new StringBuilder(TextPart.MESSAGES[0]).append(name).append('"');
    if (body.getDescription() != null) {
      disposition.append(TextPart.MESSAGES[1]).append(body.getDescription()).append('"');
    }
    this.fields.add(new KeyValuePair("Content-Disposition", disposition.toString()));
    // The source's type, with a charset parameter when the source has one: text/plain;
    // charset=UTF-8, or application/octet-stream for a BinaryPart.
    final StringBuilder type = new StringBuilder(body.getMimeType());
    if (body.getCharsetName() != null) {
      type.append(TextPart.MESSAGES[2]).append(body.getCharsetName());
    }
    this.fields.add(new KeyValuePair("Content-Type", type.toString()));
  }
}
