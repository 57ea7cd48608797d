/*
 * A path specification that can also return the Column it points to.
 */
package app.query.ref;

import app.path.PathSpec;
import app.cursor.Column;

public interface Resolvable extends PathSpec {
    Column getTarget();
}
