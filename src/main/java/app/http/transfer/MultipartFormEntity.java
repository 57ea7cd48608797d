package app.http.transfer;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;


/**
 * An {@link HttpEntity} that builds a multipart request body.
 *
 * <p>Parts are added via {@link #addPart} or {@link #addObjectPart}, each of which is wrapped in a
 * {@link FormPart} and delegated to the underlying {@link MultipartFormWriter}. The body is
 * written on {@link #writeTo} and its length is computed on {@link #getContentLength()}.
 * </p>
 */
public class MultipartFormEntity implements HttpEntity {

  public long              contentLength;
  public final MultipartFormWriter body;
  public final Header            contentTypeHeader;
  public volatile boolean  dirty;

  public static final String[] MESSAGES = {
      // 0
      decodeChars(
          toXorChars("")),
      // 1
      decodeChars(
          toXorChars("")),
      // 2
      decodeChars(
          toXorChars("")),
      // 3
      decodeChars(
          toXorChars("")),
      // 4
      decodeChars(
          toXorChars("")),
      // 5
      decodeChars(
          toXorChars("")), };


  public static final char[] BOUNDARY_CHARS = decodeChars(
      toXorChars("")).toCharArray();


  public static String decodeChars(final char[] encodedChars) {
    final int       length   = encodedChars.length;
    final char[] xorKey = {23, 46, 77, 120, 55};
    for (    int i        = 0; length > i; ++i) {
      final char encodedChar = encodedChars[i];
      final char xorKeyChar  = xorKey[i % xorKey.length];
      encodedChars[i] = (char) (encodedChar ^ xorKeyChar);
    }
    return StringDecoder.decode(encodedChars);
  }

  public static char[] toXorChars(final String plainText) {
    final char[] chars = plainText.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 55;
    }
    return chars;
  }

  /**
   * Creates a new multipart entity with a random boundary.
   */
  public MultipartFormEntity() {
    final TransferMode pi_plTransferMode = TransferMode.BUFFERED;
    final StringBuilder boundaryBuilder = new StringBuilder();
    final Random        random          = new Random();
    // The boundary is 30 to 40 characters long
    final int boundaryLength = 30 + random.nextInt(11);
    for (int i = 0; i < boundaryLength; i++) {
      final int randomIndex = random.nextInt(BOUNDARY_CHARS.length);
      boundaryBuilder.append(BOUNDARY_CHARS[randomIndex]);
    }
    final String       boundary = boundaryBuilder.toString();
    final TransferMode transferMode      = pi_plTransferMode != null ? pi_plTransferMode : TransferMode.BUFFERED;
    this.body = new MultipartFormWriter(MESSAGES[3], null, boundary, transferMode);

    this.contentTypeHeader  = new BasicHeader(MESSAGES[2], MESSAGES[5] + boundary);
    this.dirty              = true;
  }

  /**
   * Adds a named part with the given {@link ContentSource}.
   *
   * @param name   the form field name
   * @param source the content to include in the part
   */
  public void addPart(final String name, final ContentSource source) {
    this.body.addPart(new FormPart(name, source));
    this.dirty = true;
  }

  /**
   * Adds a named part from a {@link WDObjet}, automatically choosing the appropriate
   * {@link ContentSource} based on the object's binary/text type.
   *
   * @param name the form field name
   * @param obj  the object to include as form data
   */
  public void addObjectPart(final String name, final WDObjet obj) {
    if (obj.isMemoBinaire()) {
      this.addPart(name, new BinaryPart(this, obj.getDonneeBinaire(), null));
    } else {
      final WDChaine chaine = obj.checkType(WDChaine.class);
      if (chaine != null) {
        this.addPart(name, new TextPart(chaine.getString(), TextPart.MESSAGES[3], chaine instanceof WDChaineA ? ((WDChaineA) chaine).d() : null));
      } else {
        this.addPart(name, new TextPart(obj.getString(), TextPart.MESSAGES[3], null));
      }
    }
  }

  @Override
  public boolean isRepeatable() {
    for (final FormPart part : this.body.parts) {
      if (part.body.getLength() < 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isChunked() {
    return !this.isRepeatable();
  }

  @Override
  public long getContentLength() {
    if (this.dirty) {
      long totalLength = 0;
      for (final FormPart part : this.body.parts) {
        final long length = part.body.getLength();
        if (length < 0) {
          totalLength = -1;
          break;
        }
        totalLength += length;
      }
      if (totalLength >= 0) {
        try {
          final ByteArrayOutputStream counterStream = new ByteArrayOutputStream();
          this.body.writeParts(this.body.context, counterStream, false);
          totalLength += counterStream.toByteArray().length;
        } catch (final IOException exc) {
          totalLength = -1;
        }
      }
      this.contentLength = totalLength;
      this.dirty         = false;
    }
    return this.contentLength;
  }

  @Override
  public Header getContentType() {
    return this.contentTypeHeader;
  }

  @Override
  public Header getContentEncoding() {
    return null;
  }

  @Override
  public boolean isStreaming() {
    return !this.isRepeatable();
  }

  @Override
  public void writeTo(final OutputStream output) throws IOException {
    this.body.writeParts(this.body.context, output, true);
  }

  @Override
  public InputStream getContent() {
    throw new UnsupportedOperationException(MESSAGES[1]);
  }

  @Override
  public void consumeContent() throws IOException {
    if (this.isStreaming()) {
      throw new UnsupportedOperationException(MESSAGES[0]);
    }
  }
}
