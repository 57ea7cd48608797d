package app.http.transfer;

import java.io.File;

/**
 * A {@link File} subclass that carries an additional string tag.
 */
public class TaggedFile extends File {

  /**
   * Tag attached to this file, defaults to an empty string.
   */
  public String tag = "";

  /**
   * Creates a TaggedFile wrapping an existing File.
   * @param source the source file
   */
  public TaggedFile(final File source) {
    super(source.getPath());
  }

}
