/*
 * Declares an interface with no members that only extends DataValue, usable as a type.
 */
package app.cursor;

import app.data.source.DataValue;

public interface RecordSet extends DataValue
{

}
