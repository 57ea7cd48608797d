/*
 * Keeps one part's header fields in a list in the order FormPart added them; iteration gives that
 * same order, which is the order they are written.
 */
package app.http.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The header fields of one part of a multipart body, in the order they are written.
 */
public class FormFields implements Iterable<KeyValuePair> {
  public final List<KeyValuePair> fields = new ArrayList<KeyValuePair>();

  public void add(final KeyValuePair field) {
    this.fields.add(field);
  }

  /** The first field with this name (case ignored), or null. */
  public KeyValuePair find(final String name) {
    // Linear scan, so with duplicate names the earliest one added wins; case is ignored, so
    // "content-type" finds "Content-Type".
    for (final KeyValuePair field : this.fields) {
      if (field.name.equalsIgnoreCase(name)) {
        return field;
      }
    }
    return null;
  }

  @Override
  public Iterator<KeyValuePair> iterator() {
    return this.fields.iterator();
  }
}
