/*
 * Marker interface with no members that ties a property tag type to a CalendarValue subtype.
 */
package app.agenda;

public abstract interface CalendarPropertyType<T extends CalendarValue>
{}
