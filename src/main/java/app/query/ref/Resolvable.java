package app.query.ref;

import app.path.PathSpec;
import app.cursor.Column2;

public interface Resolvable extends PathSpec {
    Column2 getTarget();
}
