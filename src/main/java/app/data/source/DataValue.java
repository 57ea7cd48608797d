package app.data.source;

/** A set of records (file, query, view) seen as a data value. */
public interface DataValue {
}
