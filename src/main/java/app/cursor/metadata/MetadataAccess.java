/*
 * Holds the SqlExpression driver that a catalogue reader works through, fixed at construction.
 */
package app.cursor.metadata;

import app.cursor.SqlExpression;

/** Reader of the catalogue (tables, items) of the database a driver is connected to. */
public class MetadataAccess {

    public final SqlExpression driver;

    public MetadataAccess(SqlExpression driver) {
        this.driver = driver;
    }
}
