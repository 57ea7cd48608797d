package app.background.task;

import util.text.StringDecoder;

import app.convert.Resolver;
import app.check.Check;
import app.resource.ResourceLoader;
import app.i18n.Messages;
import app.io.fs.BomDetectingInputStream;
import app.io.fs.BomType;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import lombok.SneakyThrows;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * I/O operations utility methods.
 */
public class StreamUtils {
  
  public static final String[] messages = {
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray(""))
    };
  
  // --------------------------------------------------------------------------
  // Opening operations
  // --------------------------------------------------------------------------

  /**
   * Opens a stream, with an optional BOM detection.
   *
   * @param pathOrResourceName A pathname (as an object whose <code>toString</code> provide the path or the location of the resource) to open.
   * @param bomTypeResolver BOM type result holder. If you don't want to detect the BOM type, put here <code>null</code> as the parameter.
   * @return The opened stream.
   */
  @SneakyThrows
  public static final InputStream openStream(Object pathOrResourceName, Resolver<BomType> bomTypeResolver) {
    InputStream inputStream = null;
    File file = null;

    String path = null;
    try {
      if (pathOrResourceName instanceof File) {
        file = (File) pathOrResourceName;
        path = file.getPath();
      } else {
        path = pathOrResourceName.toString();

        // 1- try to load the input file as an android resource
        inputStream = ResourceLoader.openStream(path);
        if (inputStream == null) {
          // 2- try loading it as a standard file
          file = FileUtils.resolveFile(path);
        }
      }

      if (file != null) {
        if (!file.exists()) {
          throw new CodedException(Messages.getFormattedString(messages[3], file.toString()), Messages.getFormattedString(messages[4]));
        }

        long wantedSize = file.length();
        if (wantedSize > (long) Integer.MAX_VALUE) {
          throw new CodedException(messages[2]);
        }
        if (wantedSize <= 0x0L) {
          wantedSize = 0x1L;
        }
        inputStream = new BufferedInputStream(new FileInputStream(file), (wantedSize > 0x2000L) ? 0x2000 : (int) wantedSize);
      }

      if (bomTypeResolver != null) {
        BomDetectingInputStream bomStream = new BomDetectingInputStream(inputStream);
        inputStream = bomStream;
        if (!bomStream.eof && bomStream.bomType != null) {
          // skip the BOM so that reading starts after it
          final PushbackInputStream pis = bomStream.pushback;
          final byte[] signature = bomStream.bomType.signature;
          byte[] dummy = new byte[signature.length];
          System.arraycopy(signature, 0, dummy, 0x0, signature.length);
          pis.skip(dummy.length);

          bomStream.eof = true;
        }

        bomTypeResolver.values[0] = bomStream.bomType;
      }
    }
    catch (IOException e) {
      throw new CodedException(Messages.getFormattedString(messages[1], path), e.getMessage());
    }

    return inputStream;
  }
  
  // --------------------------------------------------------------------------
  // Utility methods
  // --------------------------------------------------------------------------

  /**
   * Removes the XOR mask of an embedded string.
   *
   * @param chars The masked characters, unmasked in place.
   * @return The resulting string.
   */
  public static String decode(char[] chars) {
    int length = chars.length;
    for (int i = 0; i < length; i++) {
      int key;
      switch (i % 5) {
        case 0 :
          key = 27;
          break;
        case 1 :
          key = 110;
          break;
        case 2 :
          key = 49;
          break;
        case 3 :
          key = 36;
          break;
        default :
          key = 28;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return StringDecoder.fromChars(chars);
  }

  /**
   * Converts an embedded string to characters, unmasking single characters.
   *
   * @param s The embedded string.
   * @return The characters of the string.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x1c;
    }
    return chars;
  }

  /**
   * Closes the stream without throwing any exception.
   *
   * @param closeable The stream to close.
   */
  public static final void closeQuietly(Closeable closeable) {
    try {
      if (closeable == null) {
        return;
      }
      closeable.close();
    } 
    catch (IOException cause) {
      Check.logError(messages[0], cause);
    }
  }

  /**
   * Reads all data from the input stream to the output file.
   *
   * @param inputStream The source stream.
   * @param file The destination file.
   * @throws IOException if some errors occur.
   */
  @SneakyThrows
  public static final void copyToFile(InputStream inputStream, File file) {
    BufferedOutputStream bos = null;
    try {
      bos = new BufferedOutputStream(new FileOutputStream(file));

      final byte[] buffer = new byte[4092];
      int read;
      while ((read = inputStream.read(buffer)) >= 0) {
        bos.write(buffer, 0x0, read);
      }
      bos.flush();
    } 
    finally {
      closeQuietly(inputStream);
      closeQuietly(bos);
    }
  }

  /**
   * Reads the InputStream contents into a byte array.
   *
   * @param inputStream The stream to read.
   * @return The read data as a byte array.
   * @throws IOException if an I/O error occurs.
   */
  @SneakyThrows
  public static final byte[] readBytes(InputStream inputStream) {
    try {
      final ByteArrayOutputStream baos = new ByteArrayOutputStream(inputStream.available());
      final byte[] buffer = new byte[4092];
      int read;
      while ((read = inputStream.read(buffer)) >= 0) {
        baos.write(buffer, 0x0, read);
      }

      return baos.toByteArray();
    } 
    finally {
      closeQuietly(inputStream);
    }
  }
}
