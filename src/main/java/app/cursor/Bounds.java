/*
 * Mutable holder of the five text parts of a filter, set together by the constructor and
 * changeable afterwards through the public fields.
 */
package app.cursor;

/** Filter of a data file (HFiltre): its SQL condition, WL condition, filtered item and bounds. */
public class Bounds {
    public String sql;
    public String condition;
    public String fieldName;
    public String minBound;
    public String maxBound;

    public Bounds(String sql, String condition, String fieldName, String minBound, String maxBound) {
        this.sql = sql;
        this.condition = condition;
        this.fieldName = fieldName;
        this.minBound = minBound;
        this.maxBound = maxBound;
    }
}
