/*
 * Marker interface with no members; LittleEndianOutputStream implements it.
 */
package app.background.task;

public interface DataWritable {
}
